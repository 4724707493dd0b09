/*
 * Holds the binder that calls to the remote token callback go through.
 */
package health;

import android.os.IBinder;

/**
 * The client side of Health Connect's permission token callback, over its binder.
 */
public final class TokenCallbackProxy {
    public final IBinder remote;

    public TokenCallbackProxy(IBinder remote) {
        this.remote = remote;
    }
}
