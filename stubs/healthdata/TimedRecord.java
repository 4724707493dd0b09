// Stand-in for a Health Connect record (outside code; only its sort key is read).
package healthdata;

import java.time.Instant;

/**
 * A record sorted by its time.
 */
public final class TimedRecord {
    public final Instant key;

    public TimedRecord(Instant key) {
        this.key = key;
    }
}
