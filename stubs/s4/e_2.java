// Stand-in for Media3's TextRenderer.
package s4;

import android.os.Looper;

/** Output a, looper b. */
public class e_2 implements a4.a_2 {
    public final a4.e0_2 a;
    public final Looper b;

    public e_2(a4.e0_2 output, Looper looper) {
        this.a = output;
        this.b = looper;
    }
}
