// Stand-in for Media3's SeekPoint (not served by Maven Central).
package extractor;

/**
 * A time in a stream and the byte position to read from to reach it.
 */
public final class SeekPosition {
    public static final SeekPosition START = new SeekPosition(0L, 0L);

    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
