// Stand-in for the Jieli SDK's logger (not served by any registry here).
package common;

import android.util.Log;

/**
 * Logs a message under a tag and the method it comes from.
 */
public final class FsLog {
    public static void verbose(String tag, String method, String message) {
        Log.v(tag, method + ": " + message);
    }

    public static void debug(String tag, String method, String message) {
        Log.d(tag, method + ": " + message);
    }

    public static void info(String tag, String method, String message) {
        Log.i(tag, method + ": " + message);
    }

    public static void warn(String tag, String method, String message) {
        Log.w(tag, method + ": " + message);
    }

    public static void error(String tag, String method, String message) {
        Log.e(tag, method + ": " + message);
    }
}
