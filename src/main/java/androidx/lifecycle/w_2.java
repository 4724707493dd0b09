package androidx.lifecycle;

import app.device.SendQueue;

/**
 * Runnables of the app that the shrinker merged into one class: kind picks the work and owner is
 * what it works on. Kind 6 ends a delayed Bluetooth request step with success; kind 10 sends
 * the next packet of a SendQueue.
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
        switch (kind) {
            case 6:
                ((app.bluetooth.auth.AuthStep) owner).finish(0);
                return;
            case 10:
                SendQueue.drainQueue((SendQueue) owner);
                return;
            default:
        }
    }
}
