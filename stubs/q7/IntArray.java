// Stand-in for Guava's ImmutableIntArray as Media3 bundles it (not served one to one by Maven Central).
package q7;

/**
 * An immutable list of ints.
 */
public final class IntArray {
    public static final IntArray EMPTY = new IntArray(new int[0]);

    public final int[] values;
    public final int length;

    public IntArray(int[] values) {
        this.values = values;
        this.length = values.length;
    }
}
