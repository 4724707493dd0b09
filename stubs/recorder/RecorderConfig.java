// Stand-in for CameraX's encoder profiles provider interface (not served by Maven Central).
package recorder;

/**
 * Tells which recording qualities a camera has and gives their stream settings.
 */
public interface RecorderConfig {
    boolean isFormatSupported(int quality);

    Result getStreamConfig(int quality);
}
