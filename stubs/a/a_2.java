// Stand-in for androidx's ContextCompat (h = checkSelfPermission).
package a;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Merged by the shrinker with the static application context (a_3) that the BLE client library
 * keeps.
 */
public final class a_2 {
    public static Context a_3;

    /**
     * CameraX's direct executor: runs each task on the calling thread.
     */
    public static Executor s() {
        return Runnable::run;
    }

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
