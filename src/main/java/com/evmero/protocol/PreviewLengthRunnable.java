/*
 * Carries a byte count from a preview-length grant to AiPreviewDataSender's singleton. run calls
 * onDataRequest on whatever thread the runnable is posted to, so the code that posts it chooses
 * the thread.
 */
package com.evmero.protocol;

import com.evmero.protocol.util.ai.AiPreviewDataSender;

/**
 * Hands the byte count the watch granted for the AI dial preview to the sender, which starts the
 * transfer on the first grant (kind 0, after the ack) and resumes it on later ones (kind 1).
 */
public final class PreviewLengthRunnable implements Runnable {
    public final int length;
    public final int kind;

    public PreviewLengthRunnable(int length, int kind) {
        this.length = length;
        this.kind = kind;
    }

    @Override
    public void run() {
        AiPreviewDataSender.getInstance().onDataRequest(length);
    }
}
