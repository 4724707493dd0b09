/*
 * Adapts BluetoothListener callbacks into CallbackEvent objects and passes them to the inherited
 * notifyListener. Code 26 carries device status and code 25 carries device info, each with its
 * device.
 */
package app.browse;

import android.bluetooth.BluetoothDevice;

import app.session.CallbackEvent;

import callbacks.MainThreadDispatcher;

import connection.BluetoothListener;

import setting.SettingFunction;

import setting.DeviceStatus;

public final class EventDispatcher extends MainThreadDispatcher implements BluetoothListener {
    @Override // connection.BluetoothListener
    public final void onDeviceStatus(BluetoothDevice bluetoothDevice, DeviceStatus deviceStatus) {
        notifyListener(new CallbackEvent(26, bluetoothDevice, deviceStatus));
    }

    @Override // connection.BluetoothListener
    public final void onDeviceInfo(BluetoothDevice bluetoothDevice, SettingFunction function) {
        notifyListener(new CallbackEvent(25, bluetoothDevice, function));
    }

    /**
     * The int is passed unchanged to the superclass constructor.
     */
    public EventDispatcher(int i) {
        super(i);
    }
}
