/*
 * Callback pair for command outcomes: the reply CommandBase on success, the ErrorInfo on failure.
 * It is a different type from the connect package's listener of the same name.
 */
package connection;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;

/**
 * Hears a device's reply to a command, or the error code it failed with.
 */
public interface ConnectionListener {
    void onCommandResponse(BluetoothDevice device, CommandBase command);

    void onErrCode(BluetoothDevice device, ErrorInfo error);
}
