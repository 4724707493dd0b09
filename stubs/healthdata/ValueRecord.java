// Stand-in for a Health Connect record (outside code; only its sort key is read).
package healthdata;

/**
 * A record sorted by its value.
 */
public final class ValueRecord {
    public final Double key;

    public ValueRecord(Double key) {
        this.key = key;
    }
}
