/*
 * Writes single log lines through android.util.Log, under a fixed tag or a given one.
 */
package app.log;

import android.util.Log;

/**
 * The watch SDK's log: one line under the SDK's tag.
 */
public final class LogUtil {
    public static void log(String message) {
        // Same as log("WatchSdk", Log.INFO, message), INFO being priority 4.
        Log.i("WatchSdk", message);
    }

    /** One line under tag at level (android.util.Log's priorities: 2 verbose to 7 assert). */
    public static void log(String tag, int level, String message) {
        Log.println(level, tag, message);
    }
}
