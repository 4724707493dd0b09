// Stand-in for CameraX's AudioSpec.
package v0;

import android.util.Range;

/**
 * Source a, source format b, sample rate range d and channel count e (-1 when unspecified). g is
 * the "any sample rate" range.
 */
public class a_2 {
    public static final Range g = new Range(0, Integer.MAX_VALUE);
    public int a = -1;
    public int b = -1;
    public Range d = g;
    public int e = -1;
}
