// Stand-in for the Jieli SDK's device logger.
package app.trace;

import android.util.Log;

/** Logs with a tag and the method name. */
public final class DeviceLogger {
    public static void info(String tag, String method, String message) {
        Log.i(tag, method + ": " + message);
    }
}
