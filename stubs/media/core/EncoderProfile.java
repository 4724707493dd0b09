// Stand-in for CameraX's video profile (EncoderProfilesProxy.VideoProfileProxy; not served as a plain jar here).
package media.core;

/**
 * The video settings a camera profile recommends: bitrate, bit depth, frame rate, size and codec
 * profile.
 */
public class EncoderProfile {
    public int bitrate;
    public int bitDepth;
    public int frameRate;
    public int width;
    public int height;
    public int profile;
}
