// Stand-in for the watch SDK's AI dial crop worker (a bundled helper; not served by any registry here).
package crop;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Crops and encodes dial images off the main thread and posts the results to handler.
 */
public final class CropThreadPool {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Callers wait while this many tasks are queued. */
    public final int maxQueueSize = 16;
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
}
