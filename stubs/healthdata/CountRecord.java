// Stand-in for a Health Connect record (outside code; only its sort key is read).
package healthdata;

/**
 * A record sorted by its count.
 */
public final class CountRecord {
    public final Long key;

    public CountRecord(Long key) {
        this.key = key;
    }
}
