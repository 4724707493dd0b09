/*
 * Passes count straight to EnumValues.values and returns its array, exactly like the other
 * StringFormatter.
 */
package app.support;

import app.enums.EnumValues;

/**
 * The shrinker's helper for an enum it turned into ints: a constant is its ordinal plus one.
 */
public final class StringFormatter {
    public static int[] values(int count) {
        return EnumValues.values(count);
    }
}
