// Stand-in for Media3's Log.
package w3;

import android.util.Log;

/** Warnings and errors. */
public class Logger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Media3 folds the throwable into the message text; this passes it to Log.w.
     */
    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
