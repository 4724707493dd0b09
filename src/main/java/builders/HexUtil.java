/*
 * Finishes a toString that was built up in a StringBuilder by adding one boolean and a closing
 * suffix.
 */
package builders;

/**
 * Text helpers the shrinker pulled out of the function blocks' toString.
 */
public final class HexUtil {
    /**
     * Appends the last flag and the closing text and returns the whole text.
     */
    public static String build(StringBuilder sb, boolean value, String suffix) {
        // append(boolean) writes "true" or "false". sb is changed in place, so the caller's
        // builder also holds the full text afterwards.
        return sb.append(value).append(suffix).toString();
    }
}
