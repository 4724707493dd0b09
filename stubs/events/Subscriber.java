// Stand-in for CameraX's observable subscription (not served by Maven Central).
package events;

/**
 * One observer of a value: the value to deliver, its sink, and whether it was cancelled or has
 * been delivered to.
 */
public final class Subscriber {
    /**
     * Told why a subscription ends early.
     */
    public interface Sink {
        void onCancel(int reason);
    }

    public final Sink sink;
    public final Object value;
    public boolean cancelled;
    public boolean delivered;

    public Subscriber(Sink sink, Object value) {
        this.sink = sink;
        this.value = value;
    }
}
