// Stand-in for the Jieli SDK's logger, under its shrunk name.
package ib;

import util.FsLog;

/** Tag, method name and message, at debug (c), info (d) or warn (e) level, through util.FsLog. */
public class b_2 {
    public static void c(String tag, String method, String message) {
        FsLog.debug(tag, method, message);
    }

    public static void d(String tag, String method, String message) {
        FsLog.info(tag, method, message);
    }

    public static void e(String tag, String method, String message) {
        FsLog.warn(tag, method, message);
    }
}
