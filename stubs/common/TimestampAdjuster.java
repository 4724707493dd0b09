// Stand-in for Media3's TimestampAdjuster (not served by Maven Central).
package common;

/**
 * Turns 90 kHz MPEG timestamps into microseconds from the stream's first timestamp.
 */
public final class TimestampAdjuster {
    public long firstTimestamp90k = -1L;

    /**
     * Wraparound of the 33-bit timestamp is not handled here, unlike Media3's adjustTsTimestamp.
     */
    public long adjust(long timestamp90k) {
        if (firstTimestamp90k == -1L) {
            firstTimestamp90k = timestamp90k;
        }
        return (timestamp90k - firstTimestamp90k) * 1000000L / 90000L;
    }
}
