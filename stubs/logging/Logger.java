// Stand-in for CameraX's Logger.
package logging;

import android.util.Log;

/** Debug and error lines with a tag. */
public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * Logs that work was started on a thread that has no Looper; the caller then fails.
     */
    public static void fail() {
        Log.e("Logger", "This thread has no Looper");
    }
}
