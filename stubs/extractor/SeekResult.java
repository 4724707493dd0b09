// Stand-in for Media3's BinarySearchSeeker.TimestampSearchResult (not served by Maven Central).
package extractor;

/**
 * What one step of a timestamp search found: type 0 the position to read from, -1 the target lies
 * before the searched range (timeUs is the first timestamp seen), -2 it lies after (timeUs the
 * last), -3 nothing was found.
 */
public final class SeekResult {
    public static final SeekResult NO_RESULT = new SeekResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timeUs;
    public final long position;

    public SeekResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }
}
