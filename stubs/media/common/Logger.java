// Stand-in for CameraX's Logger (androidx.camera, not served as a plain jar here).
package media.common;

import android.util.Log;

/**
 * Debug lines under a tag.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
