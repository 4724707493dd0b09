// Stand-in for Jieli's data link listener (Jieli SDK, not served by any registry).
package listener;

import android.bluetooth.BluetoothDevice;

import app.session.Container;
import ble.ota.session.DataPacket;

/**
 * Told of each packet a device sent over the data link and of the link's results.
 */
public interface DataListener {
    void onData(BluetoothDevice device, DataPacket packet);

    void onResult(Container result);
}
