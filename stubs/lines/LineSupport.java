// Stand-in for the end-of-input hook of a bundled line reader (not served by any registry).
package lines;

/**
 * Called when a line reader has read its whole input.
 */
public final class LineSupport {
    private LineSupport() {
    }

    public static void onEndOfInput() {
    }
}
