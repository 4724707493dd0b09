// Stand-in for Media3's AudioRendererEventListener.EventDispatcher.
package c4;

import android.os.Handler;

/** Handler a, listener b. */
public class AudioEventDispatcher {
    public final Handler a;
    public final Object b;

    public AudioEventDispatcher(Handler handler, Object listener) {
        // Keeps a null handler as given, unlike Media3, which requires a handler whenever the
        // listener is not null.
        this.a = handler;
        this.b = listener;
    }
}
