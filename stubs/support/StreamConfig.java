// Stand-in for CameraX's audio stream settings (not served by Maven Central as a plain jar).
package support;

/**
 * The settings of an audio stream a recording reads from.
 */
public class StreamConfig {
    public int sampleRate;
    public int channelCount;
}
