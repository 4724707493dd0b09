// Stand-in for androidx's Preconditions and an R8 string-join outline.
package a;

public class Preconditions {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Returns first + second. */
    public static String join(String first, String second) {
        return first + second;
    }
}
