// Stand-in for the string helpers the shrinker outlined from the bundled libraries.
package text;

/**
 * Builds messages from parts.
 */
public final class StringFormatter {
    /**
     * first, firstValue, second, secondValue, then third.
     */
    public static StringBuilder appendParts(String first, int firstValue, String second, String third, int secondValue) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendWithSuffix(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
