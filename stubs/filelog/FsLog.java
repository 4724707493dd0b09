// Stand-in for the Jieli SDK's file-system logger.
package filelog;

import android.util.Log;

/** Logs with a tag and the method name. */
public class FsLog {
    public static void logInfo(String tag, String method, String message) {
        Log.i(tag, method + ": " + message);
    }

    public static void logDebug(String tag, String method, String message) {
        Log.d(tag, method + ": " + message);
    }
}
