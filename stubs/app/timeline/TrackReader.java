// Stand-in for Media3's AVI ChunkReader (not served by Maven Central): one track's key frames.
package app.timeline;

import extractor.SeekPosition;
import extractor.SeekPositions;

import mediautil.MediaUtil;

/**
 * One track's key frames, their times and byte positions in ascending order; a seek starts at a
 * key frame.
 */
public final class TrackReader {
    public final long[] keyFrameTimesUs;
    public final long[] keyFramePositions;

    public TrackReader(long[] keyFrameTimesUs, long[] keyFramePositions) {
        this.keyFrameTimesUs = keyFrameTimesUs;
        this.keyFramePositions = keyFramePositions;
    }

    /** The key frame at or before timeUs, and the next one unless that one is exact or last. */
    public SeekPositions getSeekPoints(long timeUs) {
        int index = MediaUtil.binarySearchFloor(keyFrameTimesUs, timeUs, true);
        SeekPosition first = new SeekPosition(keyFrameTimesUs[index], keyFramePositions[index]);
        if (first.timeUs == timeUs || index == keyFrameTimesUs.length - 1) {
            return new SeekPositions(first, first);
        }
        return new SeekPositions(first, new SeekPosition(keyFrameTimesUs[index + 1], keyFramePositions[index + 1]));
    }
}
