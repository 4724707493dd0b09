/*
 * Pairs a device with an ErrorInfo, both fixed at construction, and delivers them together.
 */
package app.dispatch;

import android.bluetooth.BluetoothDevice;

import app.protocol2.ErrorInfo;

import bluetooth.packets.PacketListener;

import callbacks.Listener;

/**
 * Carries a client's error for one device to each PacketListener of its event hub, the error
 * counterpart of DeviceDataCallback.
 */
public final class DeviceErrorCallback implements Listener {
    public final BluetoothDevice device;
    public final ErrorInfo error;

    public DeviceErrorCallback(BluetoothDevice device, ErrorInfo error) {
        this.device = device;
        this.error = error;
    }

    /**
     * Casts its argument to PacketListener, so any other listener type throws ClassCastException;
     * device and error pass through unchanged.
     */
    @Override
    public void onResult(Object callback) {
        ((PacketListener) callback).onReceive(this.device, this.error);
    }
}
