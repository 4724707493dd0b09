package connection;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;

/**
 * Hears how a command sent to a device ends: the command with its reply, or the error.
 */
public interface ConnectionListener {
    void onCommandResponse(BluetoothDevice device, CommandBase command);

    void onErrCode(BluetoothDevice device, ErrorInfo error);
}
