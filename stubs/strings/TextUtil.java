// Stand-in for an outlined string helper of the Nordic BLE library (the shrunk copy bundled in the app).
package strings;

/**
 * Joins a prefix, a number and a suffix.
 */
public final class TextUtil {
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
