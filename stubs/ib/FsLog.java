// Stand-in for the Jieli SDK's file-system logger.
package ib;

import android.util.Log;

/** C debug, d info, f error, each with tag and method. */
public class FsLog {
    public static void c(String tag, String method, String message) {
        Log.d(tag, method + ": " + message);
    }

    public static void d(String tag, String method, String message) {
        Log.i(tag, method + ": " + message);
    }

    public static void f(String tag, String method, String message) {
        Log.e(tag, method + ": " + message);
    }
}
