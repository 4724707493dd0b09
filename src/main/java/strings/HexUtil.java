/*
 * Joins message pieces in the order head, first, middle, second, tail. This differs from the
 * parameter order, where tail comes before second.
 */
package strings;

/**
 * Message text the shrinker pulled out of the function blocks.
 */
public final class HexUtil {
    /**
     * head, first, middle, second, tail: for example "Operation[", 3, "] does not match the
     * target operation[", "].", 5 gives "Operation[3] does not match the target operation[5].".
     */
    public static String buildMessage(String head, int first, String middle, String tail, int second) {
        return head + first + middle + second + tail;
    }
}
