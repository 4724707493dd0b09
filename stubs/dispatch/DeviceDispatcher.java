// Stand-in for Jieli's device dispatcher (Jieli SDK, not served by any registry).
package dispatch;

import android.bluetooth.BluetoothDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import entry.DeviceEntry;

/**
 * The one registry of what is known of each device, by address.
 */
public final class DeviceDispatcher {
    private static final DeviceDispatcher INSTANCE = new DeviceDispatcher();

    public final Map<String, DeviceEntry> entries = new ConcurrentHashMap<>();

    public static DeviceDispatcher getInstance() {
        return INSTANCE;
    }

    /** The device's record, or null for none or an unknown device. */
    public DeviceEntry getDeviceEntry(BluetoothDevice device) {
        return device == null ? null : entries.get(device.getAddress());
    }
}
