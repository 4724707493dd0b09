package a;

import android.content.Context;

/**
 * Stand-in for androidx's ContextCompat (h = checkSelfPermission), merged by the shrinker with the
 * static application context (a_3) that the BLE client library keeps.
 */
public final class a_2 {
    public static Context a_3;

    public static int h(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** Fails with IllegalStateException(message) when expression is false (CameraX's checkState). */
    public static void i(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
