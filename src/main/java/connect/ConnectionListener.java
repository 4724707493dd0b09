/*
 * Callback pair for connection failures: onConnectError gets the command that could not be sent,
 * onDisconnected the ErrorInfo for a dropped link. It is a different type from
 * connection.ConnectionListener.
 */
package connect;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;

/**
 * Hears a device connection fail: a command that could not be sent, or the link dropping.
 */
public interface ConnectionListener {
    void onConnectError(BluetoothDevice device, CommandBase command);

    void onDisconnected(BluetoothDevice device, ErrorInfo error);
}
