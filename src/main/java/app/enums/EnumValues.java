/*
 * Builds the int arrays that stand in for enum value lists.
 */
package app.enums;

/**
 * Values of enums that the shrinker turned into ints: a constant is its ordinal plus one, and 0
 * stands for null.
 */
public final class EnumValues {
    /**
     * The constants of an enum of count constants, in declaration order: 1 to count.
     */
    public static int[] values(int count) {
        // values(3) gives {1, 2, 3}; 0 gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
