// Stand-in for CameraX's StreamSpec (androidx.camera, not served as a plain jar here).
package media.core;

import android.util.Range;
import android.util.Size;

import media.range.DynamicRange;

/**
 * The stream a use case gets: its resolution and the one first configured, dynamic range,
 * session type, frame rate range, how the resolution was chosen and whether zero shutter lag is
 * off.
 */
public class ResolutionConfig {
    public final Size resolution;
    public final Size originalConfiguredResolution;
    public final DynamicRange dynamicRange;
    public final int sessionType;
    public final Range expectedFrameRateRange;
    public final ResolutionMode mode;
    public final boolean zslDisabled;

    public ResolutionConfig(Size resolution, Size originalConfiguredResolution, DynamicRange dynamicRange, int sessionType,
                            Range expectedFrameRateRange, ResolutionMode mode, boolean zslDisabled) {
        // No value is checked here, unlike CameraX's StreamSpec, whose builder fails when a
        // required value is missing.
        this.resolution = resolution;
        this.originalConfiguredResolution = originalConfiguredResolution;
        this.dynamicRange = dynamicRange;
        this.sessionType = sessionType;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.mode = mode;
        this.zslDisabled = zslDisabled;
    }
}
