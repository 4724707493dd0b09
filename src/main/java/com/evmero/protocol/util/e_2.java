package com.evmero.protocol.util;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The watch SDK's session log: which watch (device number and firmware) the SDK talks to from
 * when on, stamped with a_3's format.
 */
public final class e_2 {
    public static final SimpleDateFormat a_3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static void a(Context context, String deviceNumber, String version) {
        Log.i("WatchSdk", a_3.format(new Date()) + " " + context.getPackageName() + " talks to watch " + deviceNumber + ", firmware " + version);
    }
}
