// Stand-in for a Health Connect record (outside code; only its sort key is read).
package healthdata;

/**
 * A record sorted by its index.
 */
public final class IndexedRecord {
    public final Integer key;

    public IndexedRecord(Integer key) {
        this.key = key;
    }
}
