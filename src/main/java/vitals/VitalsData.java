/*
 * Holds six int series and has no behaviour; each field stays null until a reader assigns it.
 */
package vitals;

/**
 * The blood-oxygen series of one 0xDF record, one value a minute each.
 */
public final class VitalsData {
    public int[] oxygenValues;
    public int[] scoreValues;
    public int[] lowValues;
    public int[] durationValues;
    public int[] cardiacValues;
    public int[] motionValues;
}
