// Stand-in for Flutter's embedding log (no registry serves Flutter).
package app.logging;

import android.util.Log;

/** Warnings of the Flutter embedding, under its tag. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.w("AndroidTouchProcessor", message);
    }
}
