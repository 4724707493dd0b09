// Stand-in for the device description helper of Jieli's SDKs (not served by any registry).
package devices;

import android.bluetooth.BluetoothDevice;

/**
 * A device's label for logs: its address, or "null".
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static String describe(BluetoothDevice device) {
        return device == null ? "null" : device.getAddress();
    }
}
