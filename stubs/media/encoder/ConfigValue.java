// Stand-in for CameraX's resolved encoder profile (androidx.camera, not served as a plain jar here).
package media.encoder;

/**
 * The codec profile an encoder is set to, with the mime type it belongs to.
 */
public class ConfigValue {
    public final int profile;
    public final String mimeType;

    public ConfigValue(int profile, String mimeType) {
        this.profile = profile;
        this.mimeType = mimeType;
    }
}
