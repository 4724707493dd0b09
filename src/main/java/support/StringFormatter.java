/*
 * Works with int-coded constants where 0 means none and n stands for ordinal n-1. toOrdinal gives
 * the stored ordinal, validate rejects 0 with a NullPointerException, and both values methods
 * delegate to EnumValues.values.
 */
package support;

import app.enums.EnumValues;

/**
 * Helpers the shrinker made for enums it turned into ints: a constant is its ordinal plus one,
 * and 0 stands for null.
 */
public final class StringFormatter {
    public static int[] values(int count) {
        return EnumValues.values(count);
    }

    public static int[] enumValues(int count) {
        return EnumValues.values(count);
    }

    /**
     * The ordinal of a constant, which the watch's settings are stored as.
     */
    public static int toOrdinal(int constant) {
        // Constant 3 gives ordinal 2; constant 0 gives -1, so call validate before this.
        return constant - 1;
    }

    /**
     * Fails with a NullPointerException when constant is null (0), as using a null enum would.
     */
    public static void validate(int constant) {
        if (constant == 0) {
            throw new NullPointerException();
        }
    }
}
