// Stand-in for CameraX's SurfaceRequest (not served by Maven Central).
package camera;

/**
 * A camera's request for an output surface; the callers only pass it on.
 */
public class SurfaceRequest {
}
