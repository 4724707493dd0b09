package app.log;

import android.util.Log;

/**
 * The watch SDK's log: one line under the SDK's tag.
 */
public final class LogUtil {
    public static void log(String message) {
        Log.i("WatchSdk", message);
    }
}
