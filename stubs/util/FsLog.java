// Stand-in for the tagged logger of Jieli's SDKs (not served by any registry).
package util;

import android.util.Log;

/**
 * Writes "method: message" under the given tag to the Android log.
 */
public final class FsLog {
    private FsLog() {
    }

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
