/*
 * Wraps one device event and replays it in two ways. accept calls the matching BluetoothCallback
 * method with device and value, while onResult forwards the event object itself to a Listener. All
 * fields are final and are set by one of two constructors.
 */
package app.dispatch;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.callback.CallbackAction;

import bluetooth.callbacks.BluetoothCallback;

import callbacks.Listener;

/**
 * A device event with one value. Kinds 1 to 4 replay a BluetoothCallback: 1 disconnected, 2
 * connected, 3 a failure code, 4 an RSSI. Made with a device and a setting, it is handed as it is
 * to each Listener of an event hub.
 */
public final class DeviceEvent implements CallbackAction, Listener {
    public final BluetoothDevice device;
    public final int value;
    public final int kind;
    public final Object setting;

    /**
     * Numeric form: setting stays null.
     */
    public DeviceEvent(BluetoothDevice device, int value, int kind) {
        this.device = device;
        this.value = value;
        this.kind = kind;
        this.setting = null;
    }

    /**
     * Setting form: kind and value are both 0.
     */
    public DeviceEvent(BluetoothDevice device, Object setting) {
        this.device = device;
        this.value = 0;
        this.kind = 0;
        this.setting = setting;
    }

    @Override
    public void accept(Object listener) {
        BluetoothCallback callback = (BluetoothCallback) listener;
        // Any kind other than 1, 2 or 3, including the 0 from the setting constructor, reaches
        // onRssiChanged.
        switch (kind) {
            case 1:
                callback.onDisconnected(device, value);
                break;
            case 2:
                callback.onConnected(device, value);
                break;
            case 3:
                callback.onFailure(device, value);
                break;
            default:
                callback.onRssiChanged(device, value);
                break;
        }
    }

    /**
     * The listener gets this whole event, so it reads device, value, kind and setting from it.
     */
    @Override
    public void onResult(Object listener) {
        ((Listener) listener).onResult(this);
    }
}
