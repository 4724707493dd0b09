package p8;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the BLE client library's search listener: hears each device the search finds (with the name it advertises) and
 * how the search ends (all tasks run, cancelled by the caller, or failed to start).
 */
public interface SearchResponse {
    void onDeviceFounded(BluetoothDevice device, String name, int rssi);

    void onSearchStopped();

    void onSearchCanceled();

    void onSearchFailed(int code);
}
