// Stand-in for a Jieli SDK device channel (not served by any registry here).
package channels;

import android.bluetooth.BluetoothDevice;

/**
 * The device a channel talks to, null while none is connected.
 */
public final class DeviceChannel {
    public BluetoothDevice device;
}
