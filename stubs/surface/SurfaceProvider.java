// Stand-in for CameraX's Preview.SurfaceProvider (not served by Maven Central).
package surface;

import camera.SurfaceRequest;

/** Answers a camera's request for a surface to draw its preview in. */
public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
}
