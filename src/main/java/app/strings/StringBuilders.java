/*
 * Joins three parts with Java string concatenation: concat("log_", 3, ".txt") gives "log_3.txt".
 */
package app.strings;

/**
 * Text the shrinker pulled out of the SDK's file names.
 */
public final class StringBuilders {
    /**
     * prefix, value and suffix as one text.
     */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
