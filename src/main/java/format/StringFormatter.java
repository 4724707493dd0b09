/*
 * Maps enums stored as 1-based ints to their value arrays and to 0-based ordinals, leaving the
 * arrays to EnumValues.
 */
package format;

import app.enums.EnumValues;

/**
 * Helpers the shrinker made for enums it turned into ints (a constant is its ordinal plus one,
 * 0 stands for null) and for text it pulled out of the callers.
 */
public final class StringFormatter {
    /**
     * The constants of an enum of count constants, in declaration order.
     */
    public static int[] values(int count) {
        return EnumValues.values(count);
    }

    /**
     * The constants of an enum of count constants, for sizing a switch table.
     */
    public static int[] createArray(int count) {
        return EnumValues.values(count);
    }

    /**
     * The ordinal of a constant.
     */
    public static int ordinal(int constant) {
        // Removes the plus-one offset: constant 1 gives ordinal 0, and 0 (null) gives -1.
        return constant - 1;
    }
}
