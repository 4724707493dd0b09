// Stand-in for CameraX's SurfaceRequest (not served by Maven Central).
package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A camera's request for an output surface of the given size. provideSurface answers it; the
 * listener hears, on its executor, when the camera no longer uses the surface.
 */
public class SurfaceRequest {
    public final Size size;
    public Surface surface;
    public Executor resultExecutor;
    public Consumer resultListener;

    public SurfaceRequest(Size size) {
        this.size = size;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer resultListener) {
        // This only stores the three values, and resultListener is never called here; CameraX
        // calls it on the executor once the surface is no longer used.
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
    }
}
