// Stand-in for CameraX's audio stream holder (androidx.camera, not served as a plain jar here).
package audio;

/**
 * Holds the audio stream a recording reads from.
 */
public class AudioStreamProvider {
    public final StreamController controller = new StreamController();
}
