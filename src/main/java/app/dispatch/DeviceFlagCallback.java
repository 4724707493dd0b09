/*
 * Pairs a device with a boolean flag and delivers both to a BrowseCallback or an
 * AbstractBleCallback as a flag change.
 */
package app.dispatch;

import android.bluetooth.BluetoothDevice;

import ble.callback.AbstractBleCallback;
import browsing.BrowseCallback;
import callbacks.Listener;

public final class DeviceFlagCallback implements CallbackEvent, Listener {
    public final boolean flag;
    public final Object value;

    /**
     * value is typed Object, but both delivery methods cast it to BluetoothDevice, so a wrong type
     * fails only at delivery.
     */
    public DeviceFlagCallback(Object device, boolean flag) {
        this.value = device;
        this.flag = flag;
    }

    @Override
    public void onResult(Object callback) {
        ((BrowseCallback) callback).onFlagChanged((BluetoothDevice) this.value, this.flag);
    }

    @Override
    public void dispatch(AbstractBleCallback bleCallback) {
        bleCallback.onFlagChanged((BluetoothDevice) this.value, this.flag);
    }
}
