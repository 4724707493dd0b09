// Stand-in for Jieli's classic connection listener list (Jieli SDK, not served by any registry).
package callbacks;

import android.bluetooth.BluetoothDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.ProfileStateListener;

/**
 * The profile listeners told of each classic connection result.
 */
public final class ConnectionListenerHub {
    public final List listeners = new CopyOnWriteArrayList();

    /** Tells every listener that device's connection reached status. */
    public void notifyConnection(BluetoothDevice device, int status) {
        for (Object listener : listeners) {
            ((ProfileStateListener) listener).onConnectionStateChanged(device, status);
        }
    }
}
