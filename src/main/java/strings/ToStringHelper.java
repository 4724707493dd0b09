/*
 * Appends an int and a closing char to the caller's builder and returns its full text; the builder
 * keeps what was appended.
 */
package strings;

/**
 * Tails of toString bodies that the shrinker moved out of the classes printing them: each appends
 * the last field and the closing character to the builder and returns the text.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendLast(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
