// Stand-in for a Health Connect record (outside code; only its sort key is read).
package healthdata;

import java.time.Instant;

/**
 * A record sorted by its time stamp.
 */
public final class StampRecord {
    public final Instant key;

    public StampRecord(Instant key) {
        this.key = key;
    }
}
