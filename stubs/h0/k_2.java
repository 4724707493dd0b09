package h0;

import android.util.Log;

/**
 * Stand-in for CameraX's Logger: k logs a warning.
 */
public final class k_2 {
    public static void k(String tag, String message) {
        Log.w(tag, message);
    }
}
