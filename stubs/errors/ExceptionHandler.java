// Stand-in for the error handler of a bundled library (not served by Maven Central).
package errors;

import android.util.Log;

/**
 * Takes an exception the caller gives up on: logs it and, for an interrupt, keeps the thread's
 * interrupted state.
 */
public final class ExceptionHandler {
    public static void handle(Throwable error) {
        if (error instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        Log.w("ExceptionHandler", error);
    }
}
