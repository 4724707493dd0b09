// Stand-in for Media3's audio capabilities source.
package v9;

import android.content.Context;

/** Context t, offload support provider u, buffer size provider v, fallback capabilities w. */
public class e_2 {
    public final Object t;
    public Object u;
    public c4.s0_2 v;
    public c4.d_2 w;

    public e_2(Context context) {
        this.t = context;
    }
}
