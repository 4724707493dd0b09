// Stand-in for a Health Connect record (outside code; only its sort key is read).
package healthdata;

/**
 * A record sorted by its label.
 */
public final class LabelRecord {
    public final String key;

    public LabelRecord(String key) {
        this.key = key;
    }
}
