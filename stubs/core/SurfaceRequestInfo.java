// Stand-in for CameraX's SurfaceRequest as the recorder sees it (not served by Maven Central).
package core;

import android.util.Range;
import android.util.Size;

/**
 * A camera's request for a surface to record into: its size, frame rates and dynamic range, and
 * whether a surface was already given.
 */
public final class SurfaceRequestInfo {
    public final Size resolution;
    public final Range frameRateRange;
    public final DynamicRangeSpec dynamicRange;
    public boolean serviced;

    public SurfaceRequestInfo(Size resolution, Range frameRateRange, DynamicRangeSpec dynamicRange) {
        this.resolution = resolution;
        this.frameRateRange = frameRateRange;
        this.dynamicRange = dynamicRange;
    }

    public boolean isServiced() {
        return serviced;
    }
}
