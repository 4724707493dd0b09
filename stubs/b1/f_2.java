// Stand-in for CameraX's video encoder config helpers.
package b1;

import android.util.Range;

public class f_2 {
    /**
     * Scales base bitrate by the ratio of each actual to base value (bit depth, frame rate,
     * width, height), then clamps it into range.
     */
    public static int d(int baseBitrate, int actualBitDepth, int baseBitDepth, int actualFrameRate,
            int baseFrameRate, int actualWidth, int baseWidth, int actualHeight, int baseHeight, Range range) {
        double scaled = baseBitrate * ((double) actualBitDepth / baseBitDepth)
                * ((double) actualFrameRate / baseFrameRate) * ((double) actualWidth / baseWidth)
                * ((double) actualHeight / baseHeight);
        return (Integer) range.clamp((int) scaled);
    }
}
