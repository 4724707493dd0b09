// Stand-in for Media3's MimeTypes normalisation (not served by Maven Central).
package media;

import java.util.Locale;

/**
 * MIME type helpers.
 */
public final class Formats {
    private Formats() {
    }

    /** The MIME type in its lower-case form; null stays null. */
    public static String mimeType(String mimeType) {
        // This only trims and lower-cases, while Media3's normalisation also maps known aliases,
        // such as audio/mp3 to audio/mpeg.
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
