package app.text;

/**
 * toString endings the shrinker pulled out of the data classes.
 */
public final class ToStringHelper {
    /**
     * Appends the last value and the closing character and returns the whole text.
     */
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }
}
