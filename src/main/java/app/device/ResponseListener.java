package app.device;

import app.response.Options;

public final class ResponseListener implements Options {
    public final SendQueue queue;

    /**
     * The queue instance is also the lock that onResponse waits on.
     */
    public ResponseListener(SendQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void onResponse(int code) {
        // Only waits until the queue's lock is free
        synchronized (queue) {
        }
    }
}
