/*
 * Concatenates four strings in argument order; a null argument shows up as the text "null", as
 * Java string concatenation does.
 */
package strings;

/**
 * String building the shrinker pulled out of its callers.
 */
public final class StringFormatter {
    /**
     * Joins four strings in order, as the OTA logger does for "[method] >>> message".
     */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
