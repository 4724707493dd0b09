// Stand-in for a CameraX session configuration (androidx.camera, not served as a plain jar here).
package media.core;

import android.util.Size;

/**
 * The outputs of a capture session: create gives an output of the given size; streamConfig holds
 * the stream settings (media.common.StreamConfig) the session was made with.
 */
public class SessionConfig {
    public Object streamConfig;

    /** An output of width by height; count is the number of images it buffers. */
    public Size create(int width, int height, int count) {
        return new Size(width, height);
    }
}
