// Stand-in for a CameraX stream request (androidx.camera, not served as a plain jar here).
package media.stream;

import android.util.Size;

import media.common.StreamConfig;

/**
 * A stream asked of a session: its output size, its settings and its format.
 */
public class StreamRequest {
    public final Size size;
    public final StreamConfig config;
    public final int format;

    public StreamRequest(Size size, StreamConfig config, int format) {
        this.size = size;
        this.config = config;
        this.format = format;
    }
}
