package a;

import android.content.Context;

/**
 * Stand-in for two outside helpers the shrinker merged into one class: AndroidX's
 * ContextCompat.checkSelfPermission (h) and the BLE client library's static application context
 * (a_3), which its Bluetooth utilities read.
 */
public final class a_2 {
    /** The application context the BLE client library works with, set by the watch SDK. */
    public static Context a_3;

    /**
     * Whether permission is granted to context: PackageManager.PERMISSION_GRANTED (0) or
     * PERMISSION_DENIED (-1).
     */
    public static int h(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
