/*
 * Thin wrapper over android.util.Log with a fixed tag.
 */
package log;

import android.util.Log;

/**
 * The SDK's debug log: messages and caught errors go to the Android log under one tag.
 */
public final class DebugLog {
    public static final String TAG = "DebugLog";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(Throwable throwable) {
        // String.valueOf turns a missing message into "null"; a null throwable throws here when
        // getMessage is called.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
