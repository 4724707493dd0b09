package util;

/**
 * Number parsing the shrinker pulled out of the watch operators.
 */
public final class HexUtil {
    /**
     * Appends digits to sb and parses the text in radix.
     */
    public static int appendAndParse(int radix, String digits, StringBuilder sb) {
        return Integer.parseInt(sb.append(digits).toString(), radix);
    }
}
