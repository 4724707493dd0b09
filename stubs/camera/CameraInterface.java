// Stand-in for CameraX's surface provider interface (not served by Maven Central).
package camera;

/**
 * Receives the request for a surface that a preview draws into.
 */
public interface CameraInterface {
    void onSurfaceReady(SurfaceRequest request);
}
