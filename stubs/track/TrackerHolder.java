// Stand-in for a bundled library's holder of its event tracker (not served by any registry here).
package track;

/**
 * Holds the Tracker that events are logged to.
 */
public final class TrackerHolder {
    public final Object tracker;

    public TrackerHolder(Tracker tracker) {
        this.tracker = tracker;
    }
}
