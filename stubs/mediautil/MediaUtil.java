// Stand-in for Media3's Util search and clamp helpers (not served by Maven Central).
package mediautil;

import java.util.Arrays;

/**
 * Array search and value clamping for seek tables.
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    /**
     * The index of the last element of the ascending array that is at or below value; -1 when
     * every element is above it, or 0 then if stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // Ties give the last equal index, unlike Media3's inclusive search, which gives the
            // first: [1,2,2,3] for 2 gives 2, not 1.
            index = -(index + 2);
        } else {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** value clamped to [min, max]. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
