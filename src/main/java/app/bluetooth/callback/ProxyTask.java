/*
 * Subclass of MainThreadDispatcher that only forwards its int to the superclass constructor.
 */
package app.bluetooth.callback;

import callbacks.MainThreadDispatcher;

public final class ProxyTask extends MainThreadDispatcher {
    public ProxyTask(int i) {
        super(i);
    }
}
