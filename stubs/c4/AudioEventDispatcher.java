package c4;

import android.os.Handler;

/** Stand-in for Media3's AudioRendererEventListener.EventDispatcher: handler a, listener b. */
public class AudioEventDispatcher {
    public final Handler a;
    public final Object b;

    public AudioEventDispatcher(Handler handler, Object listener) {
        this.a = handler;
        this.b = listener;
    }
}
