/*
 * Receives a device's DeviceStatus and SettingFunction reports, each paired with the
 * BluetoothDevice that sent it.
 */
package connection;

import android.bluetooth.BluetoothDevice;

import setting.DeviceStatus;
import setting.SettingFunction;

/**
 * Hears the status and setting reports a device sends.
 */
public interface BluetoothListener {
    void onDeviceStatus(BluetoothDevice device, DeviceStatus status);

    void onDeviceInfo(BluetoothDevice device, SettingFunction function);
}
