/*
 * Splits a reply into its error code and, for the sender, a parsed result tied to the device.
 */
package parsing;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;

/**
 * Reads the reply to a command: the error code the device put in it (0 for none), and the result
 * the command's sender is given.
 */
public interface FileUtils {
    int getErrorCode(CommandBase command);

    Object parseResult(BluetoothDevice device, CommandBase command);
}
