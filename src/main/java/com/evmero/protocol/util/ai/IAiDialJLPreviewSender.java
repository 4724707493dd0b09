/*
 * Defines how an AiCropWatchFaceBitmap preview is handed to a watch that takes it as a file, and
 * the listener that hears whether that transfer finished or failed.
 */
package com.evmero.protocol.util.ai;

/**
 * Sends the AI dial preview to a watch with a JL (Jieli) chip, which takes it as a file over the
 * Jieli channel instead of as SDK packets. The app may inject its own
 * (AiDialPreviewManager.setJlPreviewSender).
 */
public interface IAiDialJLPreviewSender {
    /**
     * Returns nothing; the result is reported later through listener.
     */
    void startTransfer(AiCropWatchFaceBitmap previewWatchFaceBitmap, JLTransferListener listener);

    /**
     * Hears how a JL preview transfer ended.
     */
    interface JLTransferListener {
        void onTransferComplete();

        void onTransferFailed();
    }
}
