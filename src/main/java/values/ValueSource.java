/*
 * Maps the reply reader that MultiHandler expects onto getType and checkFlag, so an implementer
 * writes only those two and extractValue.
 */
package values;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;

/**
 * Reads a device command's response: its type, and the flag it carries. It is the command reply
 * reader that MultiHandler takes (parsing.FileUtils) under other names: the type is the error code
 * and the flag the result.
 */
public interface ValueSource extends parsing.FileUtils {
    int getType(CommandBase command);

    Object checkFlag(BluetoothDevice device, CommandBase command);

    @Override
    default int getErrorCode(CommandBase command) {
        return getType(command);
    }

    @Override
    default Object parseResult(BluetoothDevice device, CommandBase command) {
        return checkFlag(device, command);
    }

    /**
     * Takes app.protocol.CommandBase, not the app.protocol2 type that the two methods above take.
     */
    Object extractValue(app.protocol.CommandBase command);
}
