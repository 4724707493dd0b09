// Stand-in for the connection manager of a bundled BLE connection library (not served by any registry).
package connect;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens and closes the GATT connections of the app, one per device address.
 */
public final class DeviceUtil {
    private static DeviceUtil instance;
    private final Map<String, BluetoothGatt> connections = new HashMap<>();

    public static synchronized DeviceUtil getInstance() {
        if (instance == null) {
            instance = new DeviceUtil();
        }
        return instance;
    }

    public synchronized void connect(Context context, ParcelBackedValue options, BluetoothDevice device,
                                     BluetoothGattCallback callback) {
        close(device);
        options.state = 0;
        connections.put(device.getAddress(), device.connectGatt(context, false, callback));
    }

    public synchronized void close(BluetoothDevice device) {
        BluetoothGatt gatt = connections.remove(device.getAddress());
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }
}
