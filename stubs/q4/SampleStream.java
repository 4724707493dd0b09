// Stand-in for Media3's SampleStream (not served by Maven Central).
package q4;

import app.dispatch.FormatHolder;
import z3.DecoderInputBuffer;

/**
 * A track's samples as a renderer reads them.
 */
public interface SampleStream {
    boolean isAvailable();

    void checkException();

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    int seek(long timeUs);
}
