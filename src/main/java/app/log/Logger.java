/*
 * Offers static helpers that write to the Android log under a tag built from "ota:" and the
 * caller's tag. debug, info, warn and error map to levels 2 to 5, and each one prefixes the
 * message with the method name through formatMessage. log maps levels 1 to 5 to Log.v through
 * Log.e and drops any other level.
 */
package app.log;

import android.util.Log;

import util.HexUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import strings.StringFormatter;

public abstract class Logger {

    public static void debug(String tag, String method, String message) {
        log(tag, 2, formatMessage(method, message));
    }

    public static void error(String tag, String method, String message) {
        log(tag, 5, formatMessage(method, message));
    }

    public static String formatMessage(String method, String message) {
        return StringFormatter.concat("[", method, "] >>> ", message);
    }

    public static void info(String tag, String method, String message) {
        log(tag, 3, formatMessage(method, message));
    }

    public static void log(String tag, int level, String message) {
        String prefixedTag = HexUtil.concat("ota:", tag);
        // Level 1 has no wrapper method, so only direct callers of log can write verbose entries.
        // A level such as 0 or 6 logs nothing.
        if (level == 1) {
            Log.v(prefixedTag, message);
        } else if (level == 2) {
            Log.d(prefixedTag, message);
        } else if (level == 3) {
            Log.i(prefixedTag, message);
        } else if (level == 4) {
            Log.w(prefixedTag, message);
        } else if (level == 5) {
            Log.e(prefixedTag, message);
        } else {
            return;
        }
        // the formatted timestamp is not used
        timestampFormat.format(Calendar.getInstance().getTime());
    }

    public static void warn(String tag, String method, String message) {
        log(tag, 4, formatMessage(method, message));
    }

    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss.SSS", Locale.getDefault());

}
