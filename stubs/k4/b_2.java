// Stand-in for Media3's MetadataRenderer.
package k4;

import android.os.Looper;

/** Output a, looper b. */
public class b_2 implements a4.a_2 {
    public final a4.e0_2 a;
    public final Looper b;

    public b_2(a4.e0_2 output, Looper looper) {
        this.a = output;
        this.b = looper;
    }
}
