// Stand-in for the Bluetooth helpers of Jieli's SDKs (not served by any registry).
package app.log;

import android.bluetooth.BluetoothDevice;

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
}
