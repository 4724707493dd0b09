// Stand-in for Media3's SampleQueue (not served by Maven Central).
package q4;

import app.dispatch.FormatHolder;
import z3.DecoderInputBuffer;

/**
 * The queue of a track's samples: whether one can be read, reading the next into a buffer,
 * skipping up to a time and dropping what was skipped.
 */
public interface SampleSource {
    boolean isReady(boolean loadingFinished);

    int readSample(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags, boolean loadingFinished);

    int skipSamples(long timeUs, boolean loadingFinished);

    void discardTo(int count);
}
