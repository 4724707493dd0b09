// Stand-in for Media3's MediaCodecAudioRenderer.
package c4;

import android.content.Context;
import android.os.Handler;

/**
 * Context a, codec selector b, event handler c and listener d, audio sink e (see n0_2 for why it is
 * here).
 */
public class t0_2 implements a4.a_2 {
    public final Context a;
    public final gd.i_2 b;
    public final Handler c;
    public final a4.e0_2 d;
    public final r0_2 e;

    /**
     * Stores all five arguments as given, with no checks. Every field is final, so none can be
     * rebound after construction.
     */
    public t0_2(Context context, gd.i_2 codecSelector, Handler handler, a4.e0_2 listener, r0_2 sink) {
        this.a = context;
        this.b = codecSelector;
        this.c = handler;
        this.d = listener;
        this.e = sink;
    }
}
