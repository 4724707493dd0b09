// Stand-in for CameraX's DeferrableSurface (not served by Maven Central).
package camera;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface that is handed out later and counted while in use; terminationFuture completes once
 * it is closed and no longer used. USED_COUNT and TOTAL_COUNT count the surfaces in use and alive.
 */
public final class DeferredSurface {
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();

    public final Object lock = new Object();
    public final CompletableFuture<Object> terminationFuture = new CompletableFuture<>();
    public boolean closed;
    public int useCount;

    public void logCounts(int used, int total, String reason) {
        Log.d("DeferrableSurface", "Surface " + reason + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}
