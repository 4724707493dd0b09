// Stand-in for a Health Connect record (outside code; only its sort key is read).
package healthdata;

/**
 * A record sorted by its name.
 */
public final class NamedRecord {
    public final String key;

    public NamedRecord(String key) {
        this.key = key;
    }
}
