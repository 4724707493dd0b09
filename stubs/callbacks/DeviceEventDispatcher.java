// Stand-in for Jieli's serial-port listener list (Jieli SDK, not served by any registry).
package callbacks;

import android.bluetooth.BluetoothDevice;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.ServiceListener;

/**
 * The service listeners told of each service connection and of a change of the device being
 * connected.
 */
public final class DeviceEventDispatcher {
    public final List listeners = new CopyOnWriteArrayList();

    public void dispatchConnection(BluetoothDevice device, UUID uuid, int status) {
        for (Object listener : listeners) {
            ((ServiceListener) listener).onServiceStateChanged(device, uuid, status);
        }
    }

    public void dispatchDeviceChanged(BluetoothDevice device) {
        for (Object listener : listeners) {
            ((ServiceListener) listener).onServiceCleared(device);
        }
    }
}
