package z9;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;

/** The Jieli RCSP command callback: the device's response, or the error that replaced it. */
public interface ConnectionListener {
    void onDataReceived(BluetoothDevice device, CommandBase command);

    void onSendError(BluetoothDevice device, ErrorInfo error);
}
