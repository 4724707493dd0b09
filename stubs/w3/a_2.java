// Stand-in for Media3's Log.
package w3;

import android.util.Log;

/** S writes a warning. */
public class a_2 {
    public static void s(String tag, String message) {
        Log.w(tag, message);
    }
}
