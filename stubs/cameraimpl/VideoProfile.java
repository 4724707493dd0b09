// Stand-in for CameraX's EncoderProfiles.VideoProfile (not served by Maven Central).
package cameraimpl;

/**
 * A camcorder profile's video part.
 */
public final class VideoProfile {
    public final String mimeType;
    public final int profile;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;

    public VideoProfile(String mimeType, int profile, int bitrate, int frameRate, int width, int height) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }
}
