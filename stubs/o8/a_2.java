// Stand-in for the listener base of the BLE client library (no registry serves it).
package o8;

import android.os.Handler;
import android.os.Looper;

/**
 * A listener that receives its events as messages on the main thread: the receiver posts each
 * event to s, and the listener's handleMessage takes it.
 */
public abstract class a_2 implements Handler.Callback {
    public final Handler s = new Handler(Looper.getMainLooper(), this);
}
