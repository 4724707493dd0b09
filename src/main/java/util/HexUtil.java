/*
 * Static helpers for parsing digits and for building log and message text; none of them keeps
 * state, so calls need no order.
 */
package util;

import android.util.Log;

/**
 * Number parsing and text building the shrinker pulled out of the watch operators and the watch
 * face callbacks.
 */
public final class HexUtil {
    /**
     * Appends digits to sb and parses the text in radix.
     */
    public static int appendAndParse(int radix, String digits, StringBuilder sb) {
        // The digits land after whatever sb already holds, so the whole buffer is parsed: sb "1"
        // with digits "F" in radix 16 gives 31. Text that is not a number in radix throws
        // NumberFormatException.
        return Integer.parseInt(sb.append(digits).toString(), radix);
    }

    /** Logs text followed by value as an error line under tag. */
    public static void log(String text, int value, String tag) {
        // The message is text with value's decimal form straight after it, with no separator.
        Log.e(tag, text + value);
    }

    /** A builder holding text, value and suffix, for the caller to go on appending. */
    public static StringBuilder builderOf(String text, int value, String suffix) {
        return new StringBuilder(text).append(value).append(suffix);
    }

    /** first, value, second, third: for example "Cause: ", the cause, ", Stacktrace: ", the trace. */
    public static String concat(String first, Object value, String second, String third) {
        return first + value + second + third;
    }

    /** first + second: for example the OTA logger's "ota:" + tag. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
