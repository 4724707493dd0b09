// Stand-in for CameraX's resolution selection mode (androidx.camera, not served as a plain jar here).
package media.core;

/**
 * How a resolution was chosen: by the app's selector or by the camera's default.
 */
public enum ResolutionMode {
    SELECTOR,
    DEFAULT
}
