/*
 * Converts between such int constants and ordinals, so ordinal(3) is 2; values hands off to
 * EnumValues.
 */
package enums;

import app.enums.EnumValues;

/**
 * Helpers the shrinker made for enums it turned into ints: a constant is its ordinal plus one.
 */
public final class StringFormatter {
    public static int[] values(int count) {
        return EnumValues.values(count);
    }

    public static int ordinal(int constant) {
        return constant - 1;
    }
}
