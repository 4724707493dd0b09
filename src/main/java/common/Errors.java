/*
 * Logs one fixed warning under tag VPSDK for a request dropped because an item could not be
 * encoded.
 */
package common;

import android.util.Log;

/**
 * Reports a request the SDK gave up building.
 */
public final class Errors {
    public static void report() {
        Log.w("VPSDK", "Request not sent: one of its items could not be encoded.");
    }
}
