// Stand-in for CameraX's CameraRepository release tracking (not served by Maven Central).
package camera;

import futures.Completer;

import java.util.HashSet;

/**
 * The cameras still being released, and the completer of the whole release (guarded by lock).
 */
public final class CameraTracker {
    public final Object lock = new Object();
    public final HashSet<Object> pendingCameras = new HashSet<>();
    public Completer releaseCompleter;
    public Object releaseFuture;
}
