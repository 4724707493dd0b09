// Stand-in for CameraX's config builder marker (androidx.camera, not served as a plain jar here).
package media.config;

/**
 * A builder of a CameraX configuration.
 */
public interface ConfigSource {
}
