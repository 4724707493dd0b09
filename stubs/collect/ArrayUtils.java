// Stand-in for Guava's collection builder sizing (the shrunk copy bundled with Media3; not one to one with Guava).
package collect;

/**
 * How far a builder's array grows.
 */
public final class ArrayUtils {
    /**
     * At least minLength, and about one and a half times the old length, so that adding one item
     * at a time copies the array only now and then.
     */
    public static int growLength(int oldLength, int minLength) {
        if (minLength < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int length = oldLength + (oldLength >> 1) + 1;
        if (length < minLength) {
            length = Integer.highestOneBit(minLength - 1) << 1;
        }
        return length < 0 ? Integer.MAX_VALUE : length;
    }
}
