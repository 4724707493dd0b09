// Stand-in for Media3's ExtractorInput (not served by Maven Central).
package extractor;

import java.io.IOException;

/**
 * The stream an extractor reads media from.
 */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    void readFully(int offset, byte[] target, int length) throws IOException;
}
