// Stand-in for CameraX's VideoEncoderConfig factory (androidx.camera, not served as a plain jar here).
package media.encoder;

/**
 * Starts a video encoder's settings.
 */
public final class ConfigFactory {
    private ConfigFactory() {
    }

    public static Listener builder() {
        Listener builder = new Listener();
        builder.profile = -1;
        return builder;
    }
}
