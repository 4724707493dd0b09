package browsing;

import android.bluetooth.BluetoothDevice;

/** Stand-in for the Jieli SDK's file browse listener: a browse, a finished browse, a flag change. */
public interface BrowseCallback {
    void onBrowse(BluetoothDevice device);

    void onBrowseDone(BluetoothDevice device);

    void onFlagChanged(BluetoothDevice device, boolean flag);
}
