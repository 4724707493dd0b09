// Stand-in for Media3's SeekMap.SeekPoints (not served by Maven Central).
package extractor;

/**
 * The seek points at or before (first) and after (second) a time; both the same for an exact hit.
 */
public final class SeekPositions {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPositions(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
