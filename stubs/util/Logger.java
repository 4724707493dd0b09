// Stand-in for the logging helper of a bundled library (Gson's allocator reports; not served as
// such by Maven Central).
package util;

import android.util.Log;

/**
 * Writes library warnings to the Android log.
 */
public final class Logger {
    public static void report(String message) {
        Log.w("Gson", message);
    }
}
