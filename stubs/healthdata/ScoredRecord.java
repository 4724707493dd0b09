// Stand-in for a Health Connect record (outside code; only its sort key is read).
package healthdata;

/**
 * A record sorted by its score.
 */
public final class ScoredRecord {
    public final Double key;

    public ScoredRecord(Double key) {
        this.key = key;
    }
}
