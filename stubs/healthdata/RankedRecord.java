// Stand-in for a Health Connect record (outside code; only its sort key is read).
package healthdata;

/**
 * A record sorted by its rank.
 */
public final class RankedRecord {
    public final Integer key;

    public RankedRecord(Integer key) {
        this.key = key;
    }
}
