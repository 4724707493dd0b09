/*
 * Binds a device to the listener that hears its errors; both are final, so changing either takes a
 * new record.
 */
package link;

import android.bluetooth.BluetoothDevice;

import app.protocol2.ErrorInfo;

/**
 * A connection to a device and the listener that hears its errors.
 */
public final class ConnectionRecord {
    /**
     * Hears a connection's errors.
     */
    public interface Listener {
        /**
         * Gets the device together with the error, so one listener can serve several records.
         */
        void onError(BluetoothDevice device, ErrorInfo error);
    }

    public final BluetoothDevice device;
    public final Listener listener;

    public ConnectionRecord(BluetoothDevice device, Listener listener) {
        this.device = device;
        this.listener = listener;
    }
}
