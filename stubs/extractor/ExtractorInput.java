// Stand-in for Media3's ExtractorInput (not served by Maven Central).
package extractor;

/**
 * The stream an extractor reads media from.
 */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    /**
     * Copies the next length bytes of the stream into target from offset on, without consuming
     * them.
     */
    void readFully(int offset, byte[] target, int length);
}
