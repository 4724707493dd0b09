/*
 * Turns the parser's ParseException into false instead of throwing.
 */
package com.evmero.protocol.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks the dates the watch sends in its sport records.
 */
public final class DateCheckUtil {
    /**
     * Whether text is a real date and time as TimeData.formatDateTime writes them,
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static boolean isValidDate(String text) {
        // SimpleDateFormat keeps mutable state, so each call builds its own.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Strict parsing rejects 30 February or hour 25 instead of rolling them over; characters
        // after the seconds are not checked.
        format.setLenient(false);
        try {
            format.parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
