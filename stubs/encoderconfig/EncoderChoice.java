// Stand-in for CameraX's VideoMimeInfo (not served by Maven Central).
package encoderconfig;

import cameraimpl.VideoProfile;

/**
 * The encoder picked for a recording: its MIME type and the profile it follows, if any.
 */
public final class EncoderChoice {
    public final String mimeType;
    public final VideoProfile profile;

    public EncoderChoice(String mimeType, VideoProfile profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
