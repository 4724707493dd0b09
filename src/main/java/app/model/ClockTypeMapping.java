/*
 * Ordinal 0 maps to case 1, ordinal 1 to case 2 and ordinal 2 to case 3.
 */
package app.model;

/**
 * Switch table of GameClock.describe: the case number for each clock-type ordinal, in the order
 * the cases are written.
 */
final class ClockTypeMapping {
    static final int[] CASES = {1, 2, 3};

    private ClockTypeMapping() {
    }
}
