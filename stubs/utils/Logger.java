// Stand-in for CameraX's Logger (not served by Maven Central).
package utils;

import android.util.Log;

/**
 * Logs under a tag.
 */
public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
