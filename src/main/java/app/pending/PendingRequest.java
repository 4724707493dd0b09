/*
 * Pairs a request with a monitor object of its own, so code can swap request while holding lock.
 */
package app.pending;

/**
 * A request in flight, guarded by lock.
 */
public final class PendingRequest {
    public final Object lock = new Object();
    public Object request;

    public PendingRequest(Object request) {
        this.request = request;
    }
}
