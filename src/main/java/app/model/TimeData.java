/*
 * Mutable date-time value with a one-based month that converts to a default-zone Calendar for
 * formatting and comparison, and can be built from epoch seconds. Every formatter and isInFuture
 * go through toCalendar, so Calendar normalizes the fields on the way out rather than checking
 * them on the way in.
 */
package app.model;

import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeData
{
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public TimeData(int year, int month, int day, int hour, int minute, int second)
    {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Gives yyyy-MM-dd-HH:mm:ss; the date part is normalized through toCalendar, while hour,
     * minute and second are printed as stored.
     */
    public String formatDateTimeSeconds()
    {
        return formatDate() + "-" + String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
    }

    public String formatDateTimeMinutes()
    {
        return formatDate() + "-" +
                String.format(Locale.US,"%02d:%02d", hour, minute);
    }

    /**
     * Compares against the current instant in milliseconds; an equal instant counts as not in the
     * future.
     */
    public boolean isInFuture()
    {
        long cTs = Calendar.getInstance().getTimeInMillis();
        return toCalendar().getTimeInMillis() > cTs;
    }

    public Calendar toCalendar()
    {
        Calendar timeCalendar = Calendar.getInstance(TimeZone.getDefault());
        // Calendar months start at zero, hence month - 1; the default lenient Calendar rolls
        // out-of-range values over, e.g. month 13 becomes January of the next year.
        timeCalendar.set(year, month - 1, day, hour, minute, second);
        return timeCalendar;
    }

    public static int currentMinute()
    {
        Time time = new Time();
        time.setToNow();
        return time.minute;
    }

    public static int currentHour()
    {
        Time time = new Time();
        time.setToNow();
        return time.hour;
    }

    public static TimeData fromEpochSeconds(int timestampInSeconds)
    {
        Calendar calendar = Calendar.getInstance();
        // Widening to long before multiplying keeps large timestamps from overflowing, e.g.
        // 1,700,000,000 * 1000 exceeds the int range.
        calendar.setTimeInMillis((long) timestampInSeconds * 1000);
        return new TimeData(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
    }

    public String formatDate()
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return formatter.format(toCalendar().getTime());
    }

    public String formatDateTime()
    {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US);
        return formatter.format(toCalendar().getTime());
    }

    public static String padTwo(int i)
    {
        // Pads only single-character text: 5 gives "05", 12 stays "12" and -5 stays "-5".
        String r = i + "";
        if (r.length() < 2)
            return "0" + r;
        return r;
    }

    public TimeData(int year, int month, int day, int hour, int minute)
    {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Date fields and second stay 0.
     */
    public TimeData(int hour, int minute)
    {
        this.hour = hour;
        this.minute = minute;
    }

    public TimeData()
    {
    }

    @Override public String toString()
    {
        return "TimeData [" + formatDateTime() + "]";
    }
}
