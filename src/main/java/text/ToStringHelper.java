package text;

/**
 * toString tail moved out by the shrinker: appends the last field and the closing character.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String build(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
