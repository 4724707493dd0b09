// Stand-in for CameraX's VideoEncoderConfig (not served by Maven Central).
package encoder;

import android.util.Size;

/**
 * What a video encoder is set up with.
 */
public final class EncoderSettings {
    public final String mimeType;
    public final int profile;
    public final Object inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final ColorDataSpace dataSpace;
    public final int frameRate;
    public final int captureFrameRate;
    public final int iFrameInterval;
    public final int bitrate;

    public EncoderSettings(String mimeType, int profile, Object inputTimebase, Size resolution, int colorFormat, ColorDataSpace dataSpace, int frameRate, int captureFrameRate, int iFrameInterval, int bitrate) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.inputTimebase = inputTimebase;
        this.resolution = resolution;
        this.colorFormat = colorFormat;
        this.dataSpace = dataSpace;
        this.frameRate = frameRate;
        this.captureFrameRate = captureFrameRate;
        this.iFrameInterval = iFrameInterval;
        this.bitrate = bitrate;
    }
}
