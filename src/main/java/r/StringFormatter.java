/*
 * Converts reminder enums stored as 1-based ints to their value arrays and wire codes.
 */
package r;

import app.enums.EnumValues;

/**
 * Helpers the shrinker made for the reminder enums it turned into ints: a constant is its
 * ordinal plus one, and its code on the wire is its ordinal.
 */
public final class StringFormatter {
    public static int[] values(int count) {
        return EnumValues.values(count);
    }

    /**
     * The code the watch sends for a constant.
     */
    public static int codeOf(int constant) {
        // For example, constant 3 goes on the wire as 2.
        return constant - 1;
    }
}
