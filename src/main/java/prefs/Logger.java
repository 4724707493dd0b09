/*
 * Static getters that open the shared preferences file through PrefsHolder and return the stored
 * value or a default.
 */
package prefs;

import android.content.Context;

/**
 * Reads the watch SDK's preferences ("vpsdk"), opening the file on first use.
 */
public class Logger extends PrefsHolder {
    public static int getInt(Context context, String key, int defaultValue) {
        // Returns defaultValue when the key has never been written.
        return open(context).getInt(key, defaultValue);
    }

    /**
     * A value never written reads as null.
     */
    public static String getString(Context context, String key) {
        return open(context).getString(key, null);
    }
}
