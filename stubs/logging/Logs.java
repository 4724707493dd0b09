// Stand-in for the error reporter of a bundled logging library (not served by Maven Central).
package logging;

import android.util.Log;

/**
 * Reports an error that the caller has caught and goes on from; a release build only logs it.
 */
public final class Logs {
    public static void throwIfLoggingEnabled(Throwable error) {
        Log.e("Logs", String.valueOf(error.getMessage()), error);
    }
}
