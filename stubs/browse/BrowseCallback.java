package browse;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the Jieli SDK's connection callback base: empty hooks for a connected device, a
 * device ready for commands, and a device flag change.
 */
public abstract class BrowseCallback {
    public void onConnected(BluetoothDevice device) {
    }

    public void onReady(BluetoothDevice device) {
    }

    public void onFlagChanged(BluetoothDevice device, boolean flag) {
    }
}
