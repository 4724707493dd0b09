// Stand-in for Jieli's classic profile listener (Jieli SDK, not served by any registry).
package listener;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.ParcelUuid;

/**
 * Told of the classic (A2DP, headset) connections: their states, the profile proxies and the
 * UUIDs a device reported.
 */
public interface ProfileStateListener {
    void onStateChanged(BluetoothDevice device, int state);

    void onServiceConnectionChanged(boolean connected, int profileId, BluetoothProfile profile);

    void onUuidsFetched(BluetoothDevice device, ParcelUuid[] uuids);

    void onConnectionStateChanged(BluetoothDevice device, int state);

    void onDeviceStateChanged(BluetoothDevice device, int state);
}
