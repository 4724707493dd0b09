// Stand-in for Media3's DefaultAudioSink.Builder.
package c4;

import android.content.Context;

import app.dispatch.SessionDispatcher;

/**
 * Context a, fallback capabilities b, audio processor chain c, built flag d, buffer size provider
 * e, capabilities provider f and offload support provider g. It sits beside the app's code because
 * g is typed SessionDispatcher, the merged class that plays the offload provider.
 */
public class n0_2 {
    /**
     * Final and set only by the constructor. Every other field starts as null, or false for d,
     * until it is assigned from outside.
     */
    public final Context a;
    public d_2 b;
    public app.bluetooth.callback.MultiHandler c;
    public boolean d;
    public s0_2 e;
    public h0_2 f;
    public SessionDispatcher g;

    /**
     * Takes only the context. Nothing else is checked or defaulted here, so the other fields keep
     * their zero values.
     */
    public n0_2(Context context) {
        this.a = context;
    }
}
