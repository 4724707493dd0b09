package values;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;

/**
 * Reads a device command's response: its type, and the flag it carries.
 */
public interface ValueSource {
    int getType(CommandBase command);

    Object checkFlag(BluetoothDevice device, CommandBase command);

    Object extractValue(app.protocol.CommandBase command);
}
