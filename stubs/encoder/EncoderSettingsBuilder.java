// Stand-in for CameraX's VideoEncoderConfig.Builder (not served by Maven Central).
package encoder;

import android.util.Size;

/**
 * Collects the fields of EncoderSettings.
 */
public final class EncoderSettingsBuilder {
    public String mimeType;
    public int profile;
    public Object inputTimebase;
    public Size resolution;
    public int colorFormat;
    public ColorDataSpace dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;

    public EncoderSettings build() {
        if (mimeType == null || resolution == null || dataSpace == null) {
            throw new IllegalStateException("Missing required properties: mimeType, resolution, dataSpace");
        }
        return new EncoderSettings(mimeType, profile, inputTimebase, resolution, colorFormat, dataSpace, frameRate, captureFrameRate, iFrameInterval, bitrate);
    }
}
