// Stand-in for R8's string outlines around a number.
package b1;

import android.util.Log;

public class HexUtil {
    /** Returns a builder holding before + number + after, for the caller to go on with. */
    public static StringBuilder builder(String before, int number, String after) {
        return new StringBuilder(before).append(number).append(after);
    }

    /** Logs text + number as an error under tag. */
    public static void log(String text, int number, String tag) {
        Log.e(tag, text + number);
    }
}
