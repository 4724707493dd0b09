// Stand-in for Media3's Ogg seeker interface (not served by Maven Central).
package loading;

import extractor.Clock;
import extractor.ExtractorInput;

/**
 * Finds positions in a stream while it is read: how far the next read may go, the seek map of
 * the stream, and where a seek to a position starts.
 */
public interface Tracker {
    long getBufferedDuration(ExtractorInput input);

    Clock createTimestampSource();

    void onPositionChanged(long position);
}
