/*
 * Adapts WatchFaceManager events to the sender's JLTransferListener. Completion is forwarded as
 * completion, low power and transfer errors both become onTransferFailed, and the preview, BGP,
 * start and progress events are ignored.
 */
package com.evmero.protocol.util.ai;

import app.health.bridge.WatchFaceListener;

class AiDialJLPreviewSenderImplCallback implements WatchFaceListener {
    public final AiDialJLPreviewSenderImpl sender;

    public AiDialJLPreviewSenderImplCallback(AiDialJLPreviewSenderImpl sender) {
        this.sender = sender;
    }

    public void onLowPower() {
        // The listener is read from the sender on every event, so one set by a later startTransfer
        // receives it, and a null listener drops the event.
        final AiDialJLPreviewSenderImpl.JLTransferListener listener = sender.transferListener;
        if (listener != null) {
            listener.onTransferFailed();
        }
    }

    @Override
    public void onTransferComplete() {
        final AiDialJLPreviewSenderImpl.JLTransferListener listener = sender.transferListener;
        if (listener != null) {
            listener.onTransferComplete();
        }
    }

    @Override
    public void onTransferError(int code, String error) {
        // The error code and message are not passed on.
        final AiDialJLPreviewSenderImpl.JLTransferListener listener = sender.transferListener;
        if (listener != null) {
            listener.onTransferFailed();
        }
    }

    @Override
    public void onAIPreviewTransferComplete() {
    }

    @Override
    public void onBigBGPFileTransferComplete() {
    }

    @Override
    public void onScaleBGPFileTransferComplete() {
    }

    @Override
    public void onJLTransferPicDialStart() {
    }

    @Override
    public void onTransferPicDialProgress(int progress) {
    }
}
