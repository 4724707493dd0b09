// Stand-in for a CameraX stream specification (androidx.camera, not served as a plain jar here).
package media.common;

/**
 * The settings of a stream: its frame rate range.
 */
public class StreamConfig {
    public int minFrameRate;
    public int maxFrameRate;
}
