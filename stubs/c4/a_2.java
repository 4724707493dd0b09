// Stand-in for Media3's offload query for API 29 and 30.
package c4;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public class a_2 {
    /** Asks the platform whether the format can be offloaded; these levels report no gapless support. */
    public static j_2 g(AudioFormat format, AudioAttributes attributes, boolean variableRateSupported) {
        if (!AudioManager.isOffloadedPlaybackSupported(format, attributes)) {
            return j_2.d;
        }
        return new j_2(true, false, variableRateSupported);
    }
}
