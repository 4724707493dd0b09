// Stand-in for CameraX's Threads helper (not served by Maven Central).
package threads;

import android.os.Looper;

/**
 * Which thread the caller is on.
 */
public final class Threads {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
