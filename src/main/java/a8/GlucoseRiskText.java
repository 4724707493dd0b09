/*
 * Turns a stored glucose risk level into the text printed for it: 0 prints as "null", and any
 * other level prints as its digits.
 */
package a8;

/**
 * Text of a glucose risk level that the shrinker stored as an int (0 for none), as the models'
 * toString print it.
 */
public final class GlucoseRiskText {
    private GlucoseRiskText() {
    }

    public static String text(int level) {
        return level == 0 ? "null" : String.valueOf(level);
    }
}
