/*
 * A mutable reminder record whose texts start empty and whose date starts as the repeating marker,
 * with id, hour and minute at 0 and enabled false.
 */
package app.model;

/**
 * A text reminder set on the watch: when it goes off (hour, minute, and the weekdays it repeats
 * on, or a date when it goes off once) and what it shows.
 */
public final class ConvertSession {
    /** The reminder's number on the watch. */
    public int id;
    public boolean enabled;
    public int hour;
    public int minute;
    /** "yyyy-MM-dd" of a reminder that goes off once; "0000-00-00" for one that repeats. */
    public String date = "0000-00-00";
    public String text = "";
    /** What the app knows the reminder by. */
    public String key = "";
    /** The weekdays it repeats on, bit 0 Monday to bit 6 Sunday; 0 when it goes off once. */
    public int repeatFlags;

    /**
     * Monday and Friday set bits 0 and 4, giving 17.
     */
    public int getRepeatFlags() {
        return repeatFlags;
    }
}
