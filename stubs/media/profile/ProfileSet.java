// Stand-in for CameraX's video encoder capabilities (androidx.camera, not served as a plain jar here).
package media.profile;

import android.util.Range;

/**
 * What a video encoder supports: its bitrate range and its frame rate range.
 */
public class ProfileSet {
    /**
     * Both ranges are fixed here; CameraX reads them from the codec.
     */
    public Range<Integer> bitrateRange = new Range<>(1, Integer.MAX_VALUE);
    public Range<Integer> frameRateRange = new Range<>(1, 60);
}
