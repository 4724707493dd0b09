/*
 * Builds one message by appending a decimal int to a text.
 */
package messages;

/**
 * Message text the shrinker pulled out of the function blocks.
 */
public final class StringFormatter {
    /**
     * prefix followed by value.
     */
    public static String concat(int value, String prefix) {
        // The prefix is the second parameter but comes first, so (5, "id: ") gives "id: 5".
        return prefix + value;
    }
}
