// Stand-in for the Media3 log helper R8 moved here (r writes a warning).
package j9;

import android.util.Log;

/**
 * Merged with Gson's exception helper (m throws message with its cause as an unchecked exception).
 */
public class k_2 {
    /** CameraX's debug log. */
    public static void l(String message) {
        Log.d("CameraX", message);
    }

    public static void r(String message) {
        Log.w("WebvttParser", message);
    }

    public static void m(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
