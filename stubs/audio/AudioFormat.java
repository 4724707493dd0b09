// Stand-in for Media3's AudioProcessor.AudioFormat (not served by Maven Central as a plain jar).
package audio;

/**
 * Sample rate, channel count and encoding of an audio stream.
 */
public final class AudioFormat {
    /** The format of a processor that has not been configured. */
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    /**
     * Unlike Media3's AudioFormat, this has no field equals, so instances compare by identity.
     */
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
