package b8;

import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * Stand-in for the BLE client library's connect response: code 0 with the watch's GATT services
 * once the link is up and its services are known, or a negative code when every attempt failed.
 */
public interface ConnectResponse {
    void onResponse(int code, List<BluetoothGattService> services);
}
