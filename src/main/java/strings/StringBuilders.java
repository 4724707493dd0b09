/*
 * Appends a value and an end string to the caller's builder and returns the whole text; the
 * builder keeps the appended content.
 */
package strings;

/**
 * toString tail moved out by the shrinker: appends the last value and the closing text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String build(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
