// Stand-in for the Jieli SDK's transfer progress reporter (not served by any registry here).
package sync;

/**
 * Keeps the progress of a transfer: bytes done of total.
 */
public final class StatusReporter {
    public long done;
    public long total;

    public void update(long done, long total) {
        this.done = done;
        this.total = total;
    }
}
