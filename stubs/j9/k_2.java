package j9;

import android.util.Log;

/** Stand-in for the Media3 log helper R8 moved here: r writes a warning. */
public class k_2 {
    public static void r(String message) {
        Log.w("WebvttParser", message);
    }
}
