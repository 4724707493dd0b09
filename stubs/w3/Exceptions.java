// Stand-in for a Media3 utility (not served by Maven Central).
package w3;

/**
 * The index check of Media3's growable arrays.
 */
public final class Exceptions {
    private Exceptions() {
    }

    /** Fails for an index outside a list of size elements: message is the text before the size. */
    public static void checkIndex(String message, int size) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
