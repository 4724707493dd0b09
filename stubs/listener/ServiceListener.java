// Stand-in for Jieli's serial-port service listener (Jieli SDK, not served by any registry).
package listener;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

/**
 * Told when the device being connected changes and of each service connection's result.
 */
public interface ServiceListener {
    void onServiceCleared(BluetoothDevice device);

    void onServiceStateChanged(BluetoothDevice device, UUID uuid, int status);
}
