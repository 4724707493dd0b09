/*
 * One event object serves two listener interfaces: accept dispatches to a BluetoothCallback and
 * onResult to a BluetoothListener, each choosing the method by kind and casting value to the type
 * that method takes.
 */
package app.session;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.callback.CallbackAction;
import app.protocol.CommandBase;

import ble.ota.session.DataPacket;

import bluetooth.callbacks.BluetoothCallback;

import callbacks.Listener;

import connection.BluetoothListener;

import setting.DeviceStatus;
import setting.SettingFunction;

/**
 * A device event replayed to each listener: kind 15 data and 16 a command from the device, to a
 * BluetoothCallback; kind 25 a setting and 26 a status report, to a BluetoothListener.
 */
public final class CallbackEvent implements CallbackAction, Listener {
    public final int kind;
    public final BluetoothDevice device;
    public final Object value;

    public CallbackEvent(int kind, BluetoothDevice device, Object value) {
        this.kind = kind;
        this.device = device;
        this.value = value;
    }

    @Override
    public void accept(Object listener) {
        // Only kind 15 reaches onData; every other kind, not just 16, goes to onNotify, so value
        // must then be a CommandBase or the cast throws ClassCastException.
        if (kind == 15) {
            ((BluetoothCallback) listener).onData(device, (DataPacket) value);
        } else {
            ((BluetoothCallback) listener).onNotify(device, (CommandBase) value);
        }
    }

    @Override
    public void onResult(Object listener) {
        // Only kind 25 treats value as a SettingFunction; any other kind is sent as a
        // DeviceStatus, so value has to match the kind.
        if (kind == 25) {
            ((BluetoothListener) listener).onDeviceInfo(device, (SettingFunction) value);
        } else {
            ((BluetoothListener) listener).onDeviceStatus(device, (DeviceStatus) value);
        }
    }
}
