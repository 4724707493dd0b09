package app.util;

/**
 * Number parsing the shrinker outlined from the watch SDK's packet readers.
 */
public final class HexUtil {
    /**
     * The value of the digits in prefix followed by digits, in radix: appendAndParse(16, "E8",
     * "07") is 0x07E8.
     */
    public static int appendAndParse(int radix, String digits, StringBuilder prefix) {
        return Integer.parseInt(prefix.append(digits).toString(), radix);
    }

    public static int parseAppended(int radix, String digits, StringBuilder prefix) {
        return appendAndParse(radix, digits, prefix);
    }

    public static int parseRadix(int radix, String digits, StringBuilder prefix) {
        return appendAndParse(radix, digits, prefix);
    }
}
