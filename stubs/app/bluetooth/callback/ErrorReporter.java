// Stand-in for the image_picker plug-in's handling of an I/O failure while resizing.
package app.bluetooth.callback;

import android.util.Log;

/** Logs an I/O failure with its stack trace. */
public final class ErrorReporter {
    public static void report(java.io.IOException error) {
        Log.e("ImageResizer", "I/O error while resizing the image", error);
    }
}
