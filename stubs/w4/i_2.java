// Stand-in for Media3's MediaCodecVideoRenderer.Builder.
package w4;

import android.content.Context;
import android.os.Handler;

/**
 * Context a, built flag b, codec selector c, joining time d, event handler e and listener f,
 * dropped-frame notification interval g.
 */
public class i_2 {
    public final Context a;
    public boolean b;
    public gd.i_2 c;
    public long d;
    public Handler e;
    public a4.e0_2 f;
    public int g;

    public i_2(Context context) {
        this.a = context;
    }
}
