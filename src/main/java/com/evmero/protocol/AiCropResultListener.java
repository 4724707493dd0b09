package com.evmero.protocol;

import app.session.Container;
import app.task2.DispatchRunnable;

import com.evmero.protocol.listener.data.OnAiDialPreviewSendListener;
import com.evmero.protocol.util.ai.AiCropWatchFaceBitmap;
import com.evmero.protocol.util.ai.AiImageCropManager;

import crop.CropRunnerHolder;
import crop.CropThreadPool;

/**
 * Hears how the AI dial image was cropped for sendAiDialPreview: keeps the three watch faces on
 * the manager (c) and has the preview encoded on the crop pool (DispatchRunnable kind 25, then 26
 * sends it); a is set for a JL device, whose preview is compressed; b hears a failure.
 */
public final class AiCropResultListener implements AiImageCropManager.OnAiDrawImageCropListener {
    public final boolean a;
    public final OnAiDialPreviewSendListener b;
    public final AiDialPreviewManager c;

    public AiCropResultListener(AiDialPreviewManager manager, boolean jlDevice, OnAiDialPreviewSendListener listener) {
        this.c = manager;
        this.a = jlDevice;
        this.b = listener;
    }

    @Override
    public void onAiWatchFaceCropped(AiCropWatchFaceBitmap big, AiCropWatchFaceBitmap scale, AiCropWatchFaceBitmap preview) {
        c.aiBigWatchFace = big;
        c.aiScaleWatchFace = scale;
        c.aiPreviewWatchFace = preview;
        CropThreadPool pool = (CropThreadPool) CropRunnerHolder.runner.threadPool;
        pool.executor.execute(new DispatchRunnable(25, pool, new Container(this, preview)));
    }

    @Override
    public void onAiWatchFaceCropFailed() {
        if (b != null) {
            b.onPreviewSendFailed();
        }
    }
}
