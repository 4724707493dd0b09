// Stand-in for Media3's BinarySearchSeeker.TimestampSeeker (not served by Maven Central).
package extractor;

/**
 * Searches a stream for the position of a time, one step at a time.
 */
public interface Seeker {
    SeekResult seek(ExtractorInput input, long timeUs);

    /**
     * Called when a search ends, to reset what the steps kept.
     */
    void writePacketHeader();
}
