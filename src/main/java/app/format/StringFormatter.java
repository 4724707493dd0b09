/*
 * Converts between setting constants and their wire codes, which are the same number.
 */
package app.format;

import app.enums.EnumValues;

/**
 * Helpers the shrinker made for the setting enums it turned into ints: a constant is its ordinal
 * plus one, and its code on the wire is that same number.
 */
public final class StringFormatter {
    public static int[] codesOf(int count) {
        return EnumValues.values(count);
    }

    /**
     * The code the watch sends for a constant.
     */
    public static int decodeCode(int constant) {
        // Identity: constant 3 gives code 3, and 0 gives 0.
        return constant;
    }
}
