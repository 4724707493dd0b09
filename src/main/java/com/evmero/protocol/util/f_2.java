/*
 * Formats, parses and compares the SDK's local date strings using the default time zone and
 * US-locale digits. The methods share no state except the public format a; each of them builds its
 * own SimpleDateFormat.
 */
package com.evmero.protocol.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.model.TimeData;

/**
 * The watch SDK's date helpers; dates are local, "yyyy-MM-dd".
 */
public final class f_2 {
    /**
     * Date and time as TimeData.formatDateTimeSeconds writes them, "yyyy-MM-dd-HH:mm:ss".
     */
    public static final SimpleDateFormat a = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.US);

    /**
     * The date dayOffset days from today (-1 = yesterday).
     */
    public static String b(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over months and years, so an offset of -1 on the first of a month
        // gives the last day of the month before.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /**
     * The date as a TimeData at midnight.
     */
    public static TimeData c(String date) {
        // Splits on '-' and reads the first three parts as year, month and day; text with fewer
        // parts or non-digit parts makes this throw instead of returning.
        String[] parts = date.split("-");
        return new TimeData(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), 0, 0, 0);
    }

    /**
     * Whether text is a real date and time as TimeData.formatDateTimeMinutes writes them,
     * "yyyy-MM-dd-HH:mm".
     */
    public static boolean e(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH:mm", Locale.US);
        // Non-lenient parsing rejects out-of-range fields such as month 13 or minute 60 instead of
        // rolling them into the next unit.
        format.setLenient(false);
        try {
            format.parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Days from date from to date to ("yyyy-MM-dd"), positive when to is later; 0 when either
     * is not such a date.
     */
    public static int a(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            long millis = format.parse(to).getTime() - format.parse(from).getTime();
            // Dividing by the 86,400,000 ms of a day and rounding absorbs daylight-saving shifts:
            // a two-day span that measures 47 hours gives 1.96, which rounds to 2. A null argument
            // is caught as NullPointerException and also yields 0.
            return (int) Math.round(millis / 86400000.0);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
