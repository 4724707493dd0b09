package util;

/**
 * Number parsing and log text the shrinker pulled out of the watch operators.
 */
public final class HexUtil {
    /**
     * Appends digits to sb and parses the text in radix.
     */
    public static int appendAndParse(int radix, String digits, StringBuilder sb) {
        return Integer.parseInt(sb.append(digits).toString(), radix);
    }

    /**
     * A builder holding prefix, value and suffix, for the caller to go on appending.
     */
    public static StringBuilder format(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
