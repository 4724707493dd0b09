/*
 * Caches one SharedPreferences for the whole process, shared by the reading and writing
 * subclasses.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the watch SDK's preferences file "vpsdk" once it is opened, for every class that reads or
 * writes it.
 */
public class PrefsHolder {
    public static SharedPreferences preferences;

    static SharedPreferences open(Context context) {
        if (preferences == null) {
            // The first caller's context opens the file in private mode (0); later contexts are
            // not used.
            preferences = context.getSharedPreferences("vpsdk", 0);
        }
        return preferences;
    }
}
