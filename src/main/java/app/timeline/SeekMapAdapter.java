/*
 * Answers seek queries in one of three ways chosen by mode. Mode 0 asks every reader of a
 * TrackExtractor and keeps the earliest answer. Mode 1 looks up a sample seek table held in
 * StreamMetadata. Any other mode returns a fixed SeekPositions pair. Only modes 0 and 1 report
 * themselves as seekable, and both two-argument-or-fewer constructors build the fixed case with
 * mode 2.
 */
package app.timeline;

import extractor.Clock;
import extractor.SeekPosition;
import extractor.SeekPositions;
import extractor.StreamMetadata;

import mediautil.MediaUtil;

public class SeekMapAdapter implements Clock {
    public int mode;
    public final Object source;
    /**
     * In mode 1 this value is added to every byte offset taken from the seek table, and
     * getDurationUs reads the metadata's duration instead of this field.
     */
    public final long durationUs;

    public SeekMapAdapter(long durationUs, long position) {
        mode = 2;
        this.durationUs = durationUs;
        // Both seek positions are the same point at time 0; a zero position reuses
        // SeekPosition.START instead of allocating a new one.
        SeekPosition point = (position == 0L) ? SeekPosition.START : new SeekPosition(0L, position);
        this.source = new SeekPositions(point, point);
    }

    public SeekMapAdapter(long durationUs) {
        this(durationUs, 0L);
    }

    public SeekMapAdapter(Object obj, long durationUs, int mode) {
        this.mode = mode;
        this.source = obj;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        switch (mode) {
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final SeekPositions getSeekPoints(long timeUs) {
        switch (mode) {
            case 0: {
                TrackExtractor trackExtractor = (TrackExtractor) this.source;
                TrackReader[] readers = trackExtractor.readers;
                // Needs at least one reader, because readers[0] is read unconditionally; the
                // answer with the smallest first byte position wins, and ties keep the earlier
                // reader.
                SeekPositions best = readers[0].getSeekPoints(timeUs);
                for (int index = 1; index < readers.length; index++) {
                    SeekPositions candidate = readers[index].getSeekPoints(timeUs);
                    if (candidate.first.position < best.first.position) {
                        best = candidate;
                    }
                }
                return best;
            }
            case 1: {
                StreamMetadata metadata = (StreamMetadata) this.source;
                metadata.seekTable.getClass();
                long[] sampleNumbers = (long[]) metadata.seekTable.sampleNumbers;
                long[] offsets = (long[]) metadata.seekTable.byteOffsets;
                // The time is turned into a sample number, clamped to [0, totalSamples - 1], and
                // the floor entry of the table is found; an index of -1 counts as sample 0 at
                // offset 0. For example, sampleRate 44100, timeUs 1000000, samples {0, 40960,
                // 81920}, offsets {0, 5000, 10000} and base 100 give index 1. The first point is
                // then at 928798 us and byte 5100, and the second at 1857596 us and byte 10100.
                int index = MediaUtil.binarySearchFloor(sampleNumbers, MediaUtil.constrainValue(metadata.sampleRate * timeUs / 1000000, 0L, metadata.totalSamples - 1), false);
                long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
                long offset = index == -1 ? 0L : offsets[index];
                long scaledSamples = sampleNumber * 1000000;
                int sampleRate = metadata.sampleRate;
                long pointTimeUs = scaledSamples / sampleRate;
                long baseOffset = this.durationUs;
                SeekPosition point = new SeekPosition(pointTimeUs, offset + baseOffset);
                // An exact time match, or the last table entry, returns the same point twice
                // because no following entry is used.
                if (pointTimeUs == timeUs || index == sampleNumbers.length - 1) {
                    return new SeekPositions(point, point);
                }
                int nextIndex = index + 1;
                return new SeekPositions(point, new SeekPosition(sampleNumbers[nextIndex] * 1000000 / sampleRate, offsets[nextIndex] + baseOffset));
            }
            default: {
                // Any mode other than 0 and 1 returns the stored pair for every requested time.
                SeekPositions positions = (SeekPositions) this.source;
                return positions;
            }
        }
    }

    @Override
    public final long getDurationUs() {
        switch (mode) {
            case 0: {
                return this.durationUs;
            }
            case 1: {
                return ((StreamMetadata) this.source).getDurationUs();
            }
            default: {
                return this.durationUs;
            }
        }
    }
}
