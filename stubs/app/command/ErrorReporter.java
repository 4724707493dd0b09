// Stand-in for the CameraX plug-in's error reporter (not served by Maven Central).
package app.command;

import android.util.Log;

/**
 * Reports an error a callback of the plug-in could not hand on, with the place it came from.
 */
public final class ErrorReporter {
    public static void report(String where, Throwable error) {
        Log.e("CameraXPlugin", where + " failed", error);
    }
}
