/*
 * A plain holder with two active windows, each with its own threshold and its own start and end
 * minutes. category and level left at 0 hold no constant, since constants start at 1.
 */
package app.model;

/**
 * One reminder's settings as the watch reports them (SleepRecordAssembler): its kind, whether it
 * is on, its thresholds and the two times of day it is active in (minutes after midnight).
 */
public final class ReminderConfig {
    public int index;
    /** The reminder kind, an enum constant as the shrinker stores it (ordinal plus one). */
    public int category;
    public boolean enabled;
    public int threshold;
    public boolean firstSwitch;
    public boolean secondSwitch;
    /**
     * 1:30 in the morning is 90; 18:00 is 1080.
     */
    public int startMinute;
    public int endMinute;
    public int secondThreshold;
    public int secondStartMinute;
    public int secondEndMinute;
    /** The alert level, an enum constant as the shrinker stores it (ordinal plus one). */
    public int level;
    public int limit;
}
