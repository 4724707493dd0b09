// Stand-in for Media3's Log utility (not served by Maven Central).
package logging;

import android.util.Log;

/**
 * Logs a warning with the error that caused it.
 */
public final class LogUtil {
    public static void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
