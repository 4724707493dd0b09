// Stand-in for a Jieli SDK response callback (not served by any registry here).
package devicecallback;

import android.bluetooth.BluetoothDevice;

import model.ResponseData;

/**
 * Hears a device's response data.
 */
public interface DeviceCallback {
    void onResponse(BluetoothDevice device, ResponseData data);
}
