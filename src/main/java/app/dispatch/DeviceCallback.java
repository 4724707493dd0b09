/*
 * Carries one Bluetooth device plus a kind and replays it as an event to whichever callback is
 * passed in. kind picks the BrowseCallback method in onResult and the AbstractBleCallback method
 * in dispatch, while accept ignores kind.
 */
package app.dispatch;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.callback.CallbackAction;
import ble.callback.AbstractBleCallback;
import bluetooth.callbacks.BluetoothCallback;
import browsing.BrowseCallback;
import callbacks.Listener;

public final class DeviceCallback implements CallbackEvent, Listener, CallbackAction {
    public final int kind;
    public final BluetoothDevice device;

    public DeviceCallback(BluetoothDevice device, int kind) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public void onResult(Object callback) {
        // Kind 3 calls onBrowseDone; every other kind calls onBrowse.
        switch (this.kind) {
            case 3:
                ((BrowseCallback) callback).onBrowseDone(this.device);
                break;
            default: ((BrowseCallback) callback).onBrowse(this.device);
                break;
        }
    }

    @Override
    public void dispatch(AbstractBleCallback bleCallback) {
        // 0 means connected, 1 ready, and any other value disconnected.
        switch (this.kind) {
            case 0: bleCallback.onConnected(this.device);
                break;
            case 1: bleCallback.onReady(this.device);
                break;
            default: bleCallback.onDisconnected(this.device);
                break;
        }
    }

    @Override
    public void accept(Object callback) {
        ((BluetoothCallback) callback).onBondChanged(this.device);
    }
}
