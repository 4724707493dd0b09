/*
 * Immutable record of one device event, fixed at construction; error may be null when the event
 * carries none, as with types other than 2.
 */
package events;

import android.bluetooth.BluetoothDevice;

import app.protocol2.ErrorInfo;

/**
 * Something that happened to a device: its type (2 is an error) and the error, if any.
 */
public final class DeviceEvent {
    public final BluetoothDevice device;
    public final ErrorInfo error;
    public final int type;

    public DeviceEvent(BluetoothDevice device, ErrorInfo error, int type) {
        this.device = device;
        this.error = error;
        this.type = type;
    }
}
