// Stand-in for the Jieli SDK's file-system logger.
package logging;

import android.util.Log;

/** Logs with a tag and the method name. */
public final class FsLog {
    public static void info(String tag, String method, String message) {
        Log.i(tag, method + ": " + message);
    }

    public static void error(String tag, String method, String message) {
        Log.e(tag, method + ": " + message);
    }

    public static void warn(String tag, String method, String message) {
        Log.w(tag, method + ": " + message);
    }
}
