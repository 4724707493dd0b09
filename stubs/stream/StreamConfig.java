// Stand-in for CameraX's audio stream settings (androidx.camera, not served as a plain jar here).
package stream;

/**
 * The settings an audio stream records with: sample rate, channel count and the audio source.
 */
public class StreamConfig {
    public int sampleRate;
    public int channelCount;
    public int audioSource;
}
