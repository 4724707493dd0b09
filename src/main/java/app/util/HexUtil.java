package app.util;

/**
 * Number parsing the shrinker pulled out of the record parsers: a multi-byte field is read by
 * joining the hex pairs of its bytes, highest first, and parsing the text.
 */
public final class HexUtil {
    /**
     * Appends digits to sb and parses the text in radix.
     */
    public static int appendAndParse(int radix, String digits, StringBuilder sb) {
        return Integer.parseInt(sb.append(digits).toString(), radix);
    }

    public static int parseAppended(int radix, String digits, StringBuilder sb) {
        return appendAndParse(radix, digits, sb);
    }

    public static int parseRadix(int radix, String digits, StringBuilder sb) {
        return appendAndParse(radix, digits, sb);
    }
}
