// Stand-in for CameraX's video encoder config resolution (VideoConfigUtil; not served as a plain jar here).
package media.video;

import android.util.Range;

import media.encoder.ConfigValue;
import media.profile.ProfileSet;

/**
 * Works out a video encoder's frame rates, bitrate and codec profile from a camera profile.
 */
public final class Resolver {
    private Resolver() {
    }

    /** The expected frame rate range's upper end (30 when none is given), within what the encoder takes. */
    public static Rates resolveFrameRates(ProfileSet profiles, Range<Integer> expected) {
        int rate = expected == null ? 30 : expected.getUpper();
        rate = profiles.frameRateRange.clamp(rate);
        return new Rates(rate, rate);
    }

    /**
     * The profile's bitrate scaled by bit depth, frame rate, width and height against the
     * profile's own, then clamped to the encoder's range.
     */
    public static int resolveBitrate(int baseBitrate, int bitDepth, int baseBitDepth, int frameRate, int baseFrameRate,
                                     int width, int baseWidth, int height, int baseHeight, Range<Integer> range) {
        double bitrate = baseBitrate
                * ((double) bitDepth / baseBitDepth)
                * ((double) frameRate / baseFrameRate)
                * ((double) width / baseWidth)
                * ((double) height / baseHeight);
        return range.clamp((int) bitrate);
    }

    public static ConfigValue resolveProfile(int profile, String mimeType) {
        return new ConfigValue(profile, mimeType);
    }
}
