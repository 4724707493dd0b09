// Stand-in for the watch SDK's debug logger (its logging back end is not part of this tree).
package debug;

import android.util.Log;

/** Writes the SDK's debug lines under one tag. */
public final class DebugLog {
    public static final String TAG = "WatchSdk";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void print(String message) {
        Log.i(TAG, message);
    }
}
