/*
 * Receives the three cropped faces of an AI dial preview and passes the preview face on to be
 * sent. A successful crop stores all three faces on the manager, then queues the next step on the
 * crop pool's executor. A failed crop goes straight to the send listener, which may be absent.
 */
package com.evmero.protocol;

import app.session.Container;
import app.task2.DispatchRunnable;

import com.evmero.protocol.listener.data.OnAiDialPreviewSendListener;
import com.evmero.protocol.util.ai.AiCropWatchFaceBitmap;
import com.evmero.protocol.util.ai.AiImageCropManager;

import crop.CropRunnerHolder;
import crop.CropThreadPool;

/**
 * Hears how cropping the image of an AI dial preview ended (AiDialPreviewManager.sendAiDialPreview).
 * On success the manager keeps the three faces and the crop pool encodes the preview face and
 * sends it (DispatchRunnable kinds 25 and 26); a failed crop fails the send.
 */
public final class AiDialCropListener implements AiImageCropManager.OnAiDrawImageCropListener {
    /** The watch takes the preview through the JL channel, so it is encoded compressed and flipped. */
    public final boolean jl;
    public final OnAiDialPreviewSendListener listener;
    public final AiDialPreviewManager manager;

    public AiDialCropListener(AiDialPreviewManager manager, boolean jl, OnAiDialPreviewSendListener listener) {
        this.manager = manager;
        this.jl = jl;
        this.listener = listener;
    }

    @Override
    public void onAiWatchFaceCropped(AiCropWatchFaceBitmap big, AiCropWatchFaceBitmap scale, AiCropWatchFaceBitmap preview) {
        // The faces are stored before the runnable is queued, and handing it to the executor makes
        // these writes visible to the pool thread.
        manager.aiBigWatchFace = big;
        manager.aiScaleWatchFace = scale;
        manager.aiPreviewWatchFace = preview;
        // The runner's pool is cast to CropThreadPool; any other pool type throws
        // ClassCastException here.
        CropThreadPool pool = (CropThreadPool) CropRunnerHolder.runner.threadPool;
        // The Container carries this listener with the preview face, so the queued work can read
        // jl and listener from it.
        pool.executor.execute(new DispatchRunnable(25, pool, new Container(this, preview)));
    }

    @Override
    public void onAiWatchFaceCropFailed() {
        // With no listener, a failed crop goes unreported.
        if (listener != null) {
            listener.onPreviewSendFailed();
        }
    }
}
