// Stand-in for CameraX's Logger (f debug, X and k warning) and a lower-casing helper T.
package h0;

import android.util.Log;

import java.util.Locale;

public class k_2 {
    public static void f(String tag, String message) {
        Log.d(tag, message);
    }

    public static void X(String tag, String message) {
        Log.w(tag, message);
    }

    public static void k(String tag, String message) {
        Log.w(tag, message);
    }

    public static String T(String text) {
        return text.toLowerCase(Locale.US);
    }
}
