// Stand-in for Flutter's LocalizationPlugin.
package localization;

import android.content.Context;

import java.util.Locale;

/** Resolves localized strings of the app's context. */
public class LocaleHelper {
    public final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    /** Reads a BCP 47 language tag such as "en-US" or "zh-Hant-TW". */
    public static Locale localeFromTag(String languageTag) {
        return Locale.forLanguageTag(languageTag.replace('_', '-'));
    }
}
