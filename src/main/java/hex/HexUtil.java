package hex;

/**
 * Text and number helpers the shrinker pulled out of their callers. A multi-byte field of the
 * watch operators is read by joining the hex pairs of its bytes, highest first, and parsing the
 * text.
 */
public final class HexUtil {
    /**
     * Appends digits to sb and parses the text in radix.
     */
    public static int appendAndParse(int radix, String digits, StringBuilder sb) {
        return Integer.parseInt(sb.append(digits).toString(), radix);
    }

    /**
     * Joins two strings, as the OTA logger does to prefix its tags ("ota:" + tag).
     */
    public static String concat(String first, String second) {
        return first + second;
    }
}
