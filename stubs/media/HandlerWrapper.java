// Stand-in for Media3's HandlerWrapper (not served by Maven Central).
package media;

import android.os.Handler;

/**
 * The handler a listener set delivers on.
 */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
