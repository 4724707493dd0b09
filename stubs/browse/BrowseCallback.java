// Stand-in for the Jieli SDK's connection callback base.
package browse;

import android.bluetooth.BluetoothDevice;

/** Empty hooks for a connected device, a device ready for commands, a device flag change and a device found. */
public abstract class BrowseCallback {
    public void onConnected(BluetoothDevice device) {
    }

    public void onReady(BluetoothDevice device) {
    }

    public void onFlagChanged(BluetoothDevice device, boolean flag) {
    }

    public void onDeviceFound(BluetoothDevice device) {
    }
}
