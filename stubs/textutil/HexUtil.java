// Stand-in for an R8 string-concatenation outline.
package textutil;

/** Joins two strings. */
public final class HexUtil {
    public static String join(String first, String second) {
        return first + second;
    }
}
