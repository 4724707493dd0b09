/*
 * Sends the JL preview by registering a callback on the shared WatchFaceHelper.manager and asking
 * it to convert the preview bitmap file; the results reach the stored JLTransferListener.
 */
package com.evmero.protocol.util.ai;

import app.health.bridge.WatchFaceHelper;
import app.health.bridge.WatchFaceManager;

public class AiDialJLPreviewSenderImpl implements IAiDialJLPreviewSender {
    public JLTransferListener transferListener;

    @Override
    public void startTransfer(AiCropWatchFaceBitmap previewWatchFaceBitmap, JLTransferListener listener) {
        transferListener = listener;
        String tag = WatchFaceManager.TAG;
        WatchFaceManager manager = WatchFaceHelper.manager;
        // This replaces whatever listener the shared manager held before, so only the latest
        // transfer receives its events.
        manager.listener = new AiDialJLPreviewSenderImplCallback(this);
        String filePath = previewWatchFaceBitmap.filePath;
        // The output path is the input path with every occurrence of the file name replaced by
        // bgp_w_ai.
        manager.convertBmp(filePath, filePath.replace(previewWatchFaceBitmap.getFileName(), "bgp_w_ai"));
    }
}
