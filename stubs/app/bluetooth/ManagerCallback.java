// Stand-in for the event callback of the Jieli Bluetooth OTA SDK (proprietary; not served by any registry here).
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import scan.DeviceScanInfo;
import scan.ScanResult;

/**
 * What a watch manager reports while it scans and the phone's profiles change; each event is
 * optional, so a callback overrides only those it wants.
 */
public interface ManagerCallback {
    default void onHfpStateChanged(BluetoothDevice device, int state) {
    }

    default void onA2dpStateChanged(BluetoothDevice device, int state) {
    }

    default void onDeviceFound(BluetoothDevice device, DeviceScanInfo info) {
    }

    default void onScanResult(BluetoothDevice device, ScanResult result) {
    }

    default void onDataReceived(BluetoothDevice device, byte[] data) {
    }

    default void onPacketHandled(BluetoothDevice device, int opCode) {
    }
}
