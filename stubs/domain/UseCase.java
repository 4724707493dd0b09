// Stand-in for a CameraX use case (androidx.camera, not served as a plain jar here).
package domain;

/**
 * A use of the camera (preview, capture, analysis) that a provider binds.
 */
public class UseCase {
}
