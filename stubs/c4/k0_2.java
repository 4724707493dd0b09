// Stand-in for Media3's offload query for API 31 and later.
package c4;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public class k0_2 {
    /** Asks the platform how the format can be offloaded; gapless offload counts as gapless support. */
    public static j_2 c(AudioFormat format, AudioAttributes attributes, boolean variableRateSupported) {
        int support = AudioManager.getPlaybackOffloadSupport(format, attributes);
        if (support == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
            return j_2.d;
        }
        // Counts gapless offload as gapless on any API level, unlike Media3, which reports gapless
        // support only from API 33.
        return new j_2(true, support == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED, variableRateSupported);
    }
}
