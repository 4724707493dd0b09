// Stand-in for CameraX's VideoConfigUtil.resolveVideoMimeInfo (not served by Maven Central).
package encoderconfig;

import cameraimpl.VideoProfile;

import core.DynamicRangeSpec;

import recording.MediaSpecImpl;

/**
 * Picks the encoder of a recording: the camera's profile when it has one (capabilities), else H.264
 * with no profile.
 */
public final class EncoderResolver {
    /**
     * mediaSpec and dynamicRange are ignored, unlike CameraX, whose MIME type follows both.
     */
    public static EncoderChoice resolve(MediaSpecImpl mediaSpec, Object capabilities, DynamicRangeSpec dynamicRange) {
        if (capabilities instanceof VideoProfile) {
            VideoProfile profile = (VideoProfile) capabilities;
            return new EncoderChoice(profile.mimeType, profile);
        }
        return new EncoderChoice("video/avc", null);
    }
}
