/*
 * Joins text pieces and integers into one message string.
 */
package format;

/**
 * Message text the shrinker pulled out of the function blocks.
 */
public final class MessageFormat {
    /** first, a, second, b: for example "index : ", 3, ", length : ", 7. */
    public static String concat(String first, int a, String second, int b) {
        // Ints print in decimal, so the example gives "index : 3, length : 7".
        return first + a + second + b;
    }
}
