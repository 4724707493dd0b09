// Stand-in for the Jieli SDK's logger.
package ib;

import android.util.Log;

/** Tag, method name and message, at debug, info or warn level. */
public class b_2 {
    public static void c(String tag, String method, String message) {
        Log.d(tag, method + ": " + message);
    }

    public static void d(String tag, String method, String message) {
        Log.i(tag, method + ": " + message);
    }

    public static void e(String tag, String method, String message) {
        Log.w(tag, method + ": " + message);
    }
}
