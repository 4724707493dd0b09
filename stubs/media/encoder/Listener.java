// Stand-in for CameraX's VideoEncoderConfig builder (androidx.camera, not served as a plain jar here).
package media.encoder;

import android.media.MediaFormat;
import android.util.Size;

import cameraimpl.InputTimebase;

/**
 * Collects a video encoder's settings; build gives them as a MediaFormat.
 */
public class Listener {
    public String mimeType;
    public InputTimebase inputTimebase;
    public Size resolution;
    public int bitrate;
    public int captureFrameRate;
    public int encodeFrameRate;
    public int profile;
    public ConfigValue resolvedProfile;

    public Object build() {
        // Sets no color format or I-frame interval; CameraX's config sets both, as Android
        // encoders require.
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, resolution.getWidth(), resolution.getHeight());
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, encodeFrameRate);
        format.setInteger(MediaFormat.KEY_CAPTURE_RATE, captureFrameRate);
        if (profile != -1) {
            format.setInteger(MediaFormat.KEY_PROFILE, profile);
        }
        return format;
    }
}
