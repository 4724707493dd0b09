/*
 * Holds one received packet with its device, code and bytes, and hands it unchanged to a
 * PacketListener or an AbstractBleCallback. The byte array is passed by reference and never
 * copied, so the sender and every receiver see the same array.
 */
package app.dispatch;

import android.bluetooth.BluetoothDevice;

import ble.callback.AbstractBleCallback;
import bluetooth.packets.PacketListener;
import callbacks.Listener;

public final class DeviceDataCallback implements CallbackEvent, Listener {
    public final BluetoothDevice device;
    public final int code;
    public final byte[] data;

    public DeviceDataCallback(BluetoothDevice device, int code, byte[] data) {
        this.device = device;
        this.code = code;
        this.data = data;
    }

    @Override
    public void onResult(Object callback) {
        ((PacketListener) callback).onPacket(this.device, this.code, this.data);
    }

    @Override
    public void dispatch(AbstractBleCallback bleCallback) {
        bleCallback.onDataReceived(this.device, this.code, this.data);
    }
}
