package connection;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;

/**
 * The Jieli RCSP command callback: the device's response to a command, or the error that took
 * its place.
 */
public interface ConnectionListener {
    void onCommandResponse(BluetoothDevice device, CommandBase response);

    void onErrCode(BluetoothDevice device, ErrorInfo error);
}
