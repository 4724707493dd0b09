// Stand-in for CameraX's AudioEncoderConfig (androidx.camera, not served as a plain jar here).
package media.encoder;

import cameraimpl.InputTimebase;

/**
 * An audio encoder's settings.
 */
public class AudioConfig {
    public final String mimeType;
    public final int profile;
    public final InputTimebase inputTimebase;
    public final int bitrate;
    public final int captureSampleRate;
    public final int encodeSampleRate;
    public final int channelCount;

    public AudioConfig(String mimeType, int profile, InputTimebase inputTimebase, int bitrate, int captureSampleRate,
                       int encodeSampleRate, int channelCount) {
        // No value is checked here, unlike CameraX's AudioEncoderConfig, whose builder fails when
        // a required setting is missing.
        this.mimeType = mimeType;
        this.profile = profile;
        this.inputTimebase = inputTimebase;
        this.bitrate = bitrate;
        this.captureSampleRate = captureSampleRate;
        this.encodeSampleRate = encodeSampleRate;
        this.channelCount = channelCount;
    }
}
