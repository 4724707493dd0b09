// Stand-in for the Jieli SDK's logger (not served by any registry here).
package trace;

import android.util.Log;

/**
 * Logs a message under a tag and the method it comes from.
 */
public final class SdkLog {
    public static void debug(String tag, String method, String message) {
        Log.d(tag, method + ": " + message);
    }
}
