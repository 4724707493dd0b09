/*
 * Performs one deferred step on target when a handler runs it. Kind 10 casts target to a crop
 * listener and reports that cropping failed. Kind 11 casts it to a preview sender and sends the
 * next packet. Other kinds do nothing.
 */
package tasks;

import com.evmero.protocol.util.ai.AiImageCropManager;
import com.evmero.protocol.util.ai.AiPreviewDataSender;

/**
 * A step of the AI dial preview posted to a handler; kind picks it: 10 tells the crop listener
 * that cropping failed, 11 sends the sender's next packet.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((AiImageCropManager.OnAiDrawImageCropListener) target).onAiWatchFaceCropFailed();
        } else if (kind == 11) {
            ((AiPreviewDataSender) target).sendNext();
        }
    }
}
