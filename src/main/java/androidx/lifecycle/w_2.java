/*
 * Defers one piece of work until something calls run. Run casts owner to the type its kind expects
 * and calls into it, so the owner handed to the constructor must match the kind.
 */
package androidx.lifecycle;

import app.device.SendQueue;
import app.health.bridge.TransferThread;
import app.health.bridge.WatchFaceListener;
import app.health.bridge.WatchFaceManager;

/**
 * Runnables of the app that the shrinker merged into one class: kind picks the work and owner is
 * what it works on. Kind 6 ends a delayed Bluetooth request step with success; kind 10 sends
 * the next packet of a SendQueue; kind 13 hands a watch-file info thread's results to its
 * callback; kind 14 tells a watch face manager's listener that the watch's files are listed and
 * a picture dial can be sent.
 */
public final class w_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public w_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A kind with no case below does nothing. A kind whose owner is of another type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 6:
                ((app.bluetooth.auth.AuthStep) owner).finish(0);
                return;
            case 10:
                SendQueue.drainQueue((SendQueue) owner);
                return;
            case 13: {
                // Callback and results are read when this runs, not when the runnable is made, so
                // the callback gets whatever results holds at that moment.
                TransferThread thread = (TransferThread) owner;
                thread.callback.onComplete(thread.results);
                return;
            }
            case 14: {
                WatchFaceListener listener = ((WatchFaceManager) owner).listener;
                // A manager whose listener is unset makes kind 14 do nothing.
                if (listener != null) {
                    listener.onJLTransferPicDialStart();
                }
                return;
            }
            default:
        }
    }
}
