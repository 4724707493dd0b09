// Stand-in for the Bluetooth helpers of Jieli's SDKs (not served by any registry).
package app.log;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device comparisons and names for the Bluetooth managers.
 */
public final class BleUtils {
    private BleUtils() {
    }

    /** Both devices present and with the same address. */
    public static boolean areEqual(BluetoothDevice first, BluetoothDevice second) {
        return first != null && second != null && first.getAddress().equals(second.getAddress());
    }

    /**
     * The device's name, which from Android 12 on may only be read with the Nearby devices
     * permission; without it, or when the device has none, its address.
     */
    public static String getDeviceName(Context context, BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 31 && (context == null
                || context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            return device.getAddress();
        }
        String name = device.getName();
        return name != null ? name : device.getAddress();
    }
}
