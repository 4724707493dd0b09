// Stand-in for CameraX's SurfaceRequest (not served by Maven Central).
package cameraimpl;

/**
 * A camera's surface request as the preview and recorder get it.
 */
public final class SurfaceRequestImpl extends SurfaceRequestBase {
}
