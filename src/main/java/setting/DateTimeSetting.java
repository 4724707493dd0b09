/*
 * An immutable set of calendar fields for the watch. The constructor stores them as given, with no
 * range check, so callers must pass valid values.
 */
package setting;

/**
 * The date and time the app sets on the watch.
 */
public final class DateTimeSetting {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;

    public DateTimeSetting(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }
}
