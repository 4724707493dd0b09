// Stand-in for the Jieli SDK's file browse listener.
package browsing;

import android.bluetooth.BluetoothDevice;

/** A browse, a finished browse, a flag change. */
public interface BrowseCallback {
    void onBrowse(BluetoothDevice device);

    void onBrowseDone(BluetoothDevice device);

    void onFlagChanged(BluetoothDevice device, boolean flag);
}
