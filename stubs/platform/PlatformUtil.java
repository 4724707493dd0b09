// Stand-in for Media3's Util (not served by Maven Central).
package platform;

import android.os.Build;

/**
 * The device's description and time unit conversion.
 */
public final class PlatformUtil {
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    /**
     * Milliseconds as microseconds; the unset time (Long.MIN_VALUE + 1) and the end of time stay.
     */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
