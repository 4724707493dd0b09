// Stand-in for CameraX's VideoEncoderInfo.
package c1;

import android.media.MediaCodecInfo;
import android.util.Range;

/** C returns the encoder's supported frame rates. */
public class d0_2 {
    public final MediaCodecInfo.VideoCapabilities a;

    public d0_2(MediaCodecInfo.VideoCapabilities capabilities) {
        this.a = capabilities;
    }

    public Range c() {
        return a.getSupportedFrameRates();
    }
}
