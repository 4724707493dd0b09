// Stand-in for the Jieli RCSP SDK's device-status store.
package app.dispatch;

import android.bluetooth.BluetoothDevice;

import java.util.HashMap;

import wa.g_2;

/** One info record per device address. */
public class d_2 {
    public final HashMap a = new HashMap();

    /** Returns the record of device, or null for a null device or one without a record. */
    public g_2 p(BluetoothDevice device) {
        return device == null ? null : (g_2) a.get(device.getAddress());
    }
}
