// Stand-in for Media3's FlacStreamMetadata (not served by Maven Central).
package extractor;

/**
 * A FLAC stream's sample rate, its length in samples and its seek table, if it has one.
 */
public final class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;
    public final SeekTable seekTable;

    public StreamMetadata(int sampleRate, long totalSamples, SeekTable seekTable) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
    }

    /** The length in microseconds; -9223372036854775807 (unset) when the sample count is unknown. */
    public long getDurationUs() {
        return totalSamples == 0L ? -9223372036854775807L : totalSamples * 1000000L / sampleRate;
    }

    /**
     * Seek points: the sample number of each and its byte offset from the first frame, ascending.
     */
    public static final class SeekTable {
        public final long[] sampleNumbers;
        public final long[] byteOffsets;

        public SeekTable(long[] sampleNumbers, long[] byteOffsets) {
            this.sampleNumbers = sampleNumbers;
            this.byteOffsets = byteOffsets;
        }
    }
}
