/*
 * Holds an empty HashMap of keys and builds device keys in the form address-i-i2.
 */
package app.dispatch;

import android.bluetooth.BluetoothDevice;

import java.util.HashMap;
import java.util.Locale;

public final class DeviceKeyMap {
    public final HashMap keys;

    public DeviceKeyMap(int i) {
        switch (i) {
            case 1:
                keys = new HashMap();
                break;
            default:
                keys = new HashMap();
                break;
        }
    }

    /**
     * With address A, i 5 and i2 3 this gives "A-5-3". Unlike ActionHandler.buildDeviceKey, the
     * device must be non-null and the last part is never dropped.
     */
    public static String buildKey(BluetoothDevice device, int i, int i2) {
        return String.format(Locale.ENGLISH, "%s-%s-%d", device.getAddress(), Integer.valueOf(i), Integer.valueOf(i2));
    }
}
