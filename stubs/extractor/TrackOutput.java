// Stand-in for Media3's TrackOutput (not served by Maven Central as a plain jar).
package extractor;

import common.ParsableByteArray;

import media.Format;

/**
 * Receives the format, sample bytes and sample times of one track.
 */
public interface TrackOutput {
    void format(Format format);

    void sampleData(ParsableByteArray data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
