package hex;

/**
 * Number parsing the shrinker pulled out of the watch operators: a multi-byte field is read by
 * joining the hex pairs of its bytes, highest first, and parsing the text.
 */
public final class HexUtil {
    /**
     * Appends digits to sb and parses the text in radix.
     */
    public static int appendAndParse(int radix, String digits, StringBuilder sb) {
        return Integer.parseInt(sb.append(digits).toString(), radix);
    }
}
