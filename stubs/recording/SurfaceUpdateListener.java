// Stand-in for CameraX's surface update listener (not served by Maven Central).
package recording;

/**
 * Told when a surface is replaced.
 */
public interface SurfaceUpdateListener {
    void onSurfaceUpdated(Object surface);
}
