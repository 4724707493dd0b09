package app.text;

/**
 * Joins message parts.
 */
public final class HexUtil {
    public static String joinParts(String first, Object second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
