// Stand-in for a serial-port session of Jieli's classic data link (Jieli SDK, not served by any registry).
package link;

import android.bluetooth.BluetoothDevice;

/**
 * The data link's session with one device, kept by address while the device is connected.
 */
public final class DeviceSession {
    public final BluetoothDevice device;

    public DeviceSession(BluetoothDevice device) {
        this.device = device;
    }
}
