// Stand-in for CameraX's quirk for JPEGs padded after their end marker.
package androidx.camera.core.internal.compat.quirk;

import java.util.Set;

/**
 * A lists the affected Samsung models (upper case); e tells whether this device is affected for
 * another reason.
 */
public class LargeJpegImageQuirk {
    /**
     * Empty here; CameraX lists affected models.
     */
    public static final Set a = new java.util.HashSet();

    public static boolean e() {
        return false;
    }
}
