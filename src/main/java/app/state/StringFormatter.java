/*
 * Passes count unchanged to EnumValues.values and returns the array it builds.
 */
package app.state;

import app.enums.EnumValues;

/**
 * The shrinker's helper for an enum it turned into ints: a constant is its ordinal plus one.
 */
public final class StringFormatter {
    public static int[] indexes(int count) {
        return EnumValues.values(count);
    }
}
