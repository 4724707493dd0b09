/*
 * Writes one info line to the Android log under tag WatchSdk, built from the current time in
 * DATE_FORMAT, the app's package name, and the device number and firmware exactly as the caller
 * passes them.
 */
package com.evmero.protocol.util;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The watch SDK's session log: which watch (device number and firmware) the SDK talks to from
 * when on, stamped with DATE_FORMAT's format.
 */
public final class SessionLog {
    /**
     * One instance serves every call, so all lines carry the same second-precision stamp with
     * US-locale digits.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static void log(Context context, String deviceNumber, String version) {
        Log.i("WatchSdk", DATE_FORMAT.format(new Date()) + " " + context.getPackageName() + " talks to watch " + deviceNumber + ", firmware " + version);
    }
}
