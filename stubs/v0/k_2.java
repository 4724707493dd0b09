// Stand-in for CameraX's VideoSpec.
package v0;

import android.util.Range;

/** E is the frame-rate range used when the encoder is unknown. */
public class k_2 {
    public static final Range e = new Range(0, Integer.MAX_VALUE);
}
