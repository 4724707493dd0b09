// Stand-in for the argument and state checks of Media3's and Guava's bundled copies (not served one to one by Maven Central).
package util;

/**
 * Checks that throw when a caller breaks a rule.
 */
public final class DeviceUtil {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
