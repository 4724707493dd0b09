// Stand-in for Media3's SeekMap interface (not served by Maven Central).
package extractor;

/**
 * Maps times in a stream to the byte positions to read from.
 */
public interface Clock {
    boolean isSeekable();

    SeekPositions getSeekPoints(long timeUs);

    long getDurationUs();
}
