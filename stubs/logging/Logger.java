// Stand-in for CameraX's Logger.
package logging;

import android.util.Log;

/**
 * Debug, warning and error lines with a tag. Made with a mapper and a kind, it is the shrinker-merged
 * function that hands a value to the mapper (kind 26).
 */
public final class Logger implements n.a_2 {
    public final Object function;
    public final int kind;

    public Logger(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return ((mapper.Mapper) function).apply(input);
    }

    public static void debug(String tag, String message) {
        // This always writes, whereas CameraX's Logger skips levels below its set minimum unless
        // the tag is loggable.
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /**
     * Logs that work was started on a thread that has no Looper; the caller then fails.
     */
    public static void fail() {
        Log.e("Logger", "This thread has no Looper");
    }
}
