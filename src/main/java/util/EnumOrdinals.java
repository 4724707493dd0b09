/*
 * Turns a stored enum value back into its ordinal: 3 gives 2, and 0 throws NullPointerException
 * instead of giving -1.
 */
package util;

/**
 * Ordinal of an enum that the shrinker stored as an int: the value is the ordinal plus one and 0
 * stands for null, so reading the ordinal of 0 fails as ordinal() on a null enum would.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
