/*
 * A plain mutable holder of one record's counters; every field stays 0 until it is assigned.
 */
package sample;

/**
 * The activity counters of one 0xDF record: heart rate, resting rate, sport value, whether the
 * watch was worn, and the raw distance (m) and calorie (x 10) counters.
 */
public final class SamplePack {
    public int rateValue;
    public int resRate;
    public int sportValue;
    public int wearValue;
    public int rawStep;
    public int rawCalorie;
}
