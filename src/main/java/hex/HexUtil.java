package hex;

/**
 * Text helpers the shrinker pulled out of their callers.
 */
public final class HexUtil {
    /**
     * Joins two strings, as the OTA logger does to prefix its tags ("ota:" + tag).
     */
    public static String concat(String first, String second) {
        return first + second;
    }
}
