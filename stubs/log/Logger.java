// Stand-in for CameraX's Logger (not served by Maven Central).
package log;

import android.util.Log;

/**
 * Logs errors under a tag.
 */
public final class Logger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
