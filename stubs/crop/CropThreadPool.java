// Stand-in for the watch SDK's AI dial crop worker (a bundled helper; not served by any registry here).
package crop;

import android.os.Handler;
import android.os.Looper;

/**
 * Crops and encodes dial images off the main thread and posts the results to handler.
 */
public final class CropThreadPool {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
