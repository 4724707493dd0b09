/*
 * Static writer over the same shared preferences file.
 */
package prefs;

import android.content.Context;

/**
 * Writes the watch SDK's preferences ("vpsdk"), opening the file on first use.
 */
public final class PrefStore extends PrefsHolder {
    public static void putInt(Context context, String key, int value) {
        // apply changes memory at once and writes to disk in the background, so no result or
        // failure is reported.
        open(context).edit().putInt(key, value).apply();
    }
}
