// Stand-in for AndroidX Core's ObjectsCompat (not served by Maven Central).
package helpers;

import java.util.Objects;

/**
 * Null-safe equality.
 */
public final class ArrayUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
