// Stand-in for the reply parser of Jieli's RCSP commands (Jieli SDK, not served by any registry).
package util;

import android.bluetooth.BluetoothDevice;

import java.util.Map;

import app.protocol2.CommandBase;

/**
 * Turns a command's reply into the result its sender is given (execute). The replies these
 * parsers read carry no error code of their own, so only the reply's status tells of an error.
 * dataHandlers holds the packet handlers by op code.
 */
public abstract class FileUtils implements parsing.FileUtils {
    public static Map dataHandlers;

    public final int kind;

    public FileUtils(int kind) {
        this.kind = kind;
    }

    public abstract Object execute(BluetoothDevice device, CommandBase command);

    @Override
    public int getErrorCode(CommandBase command) {
        return 0;
    }

    @Override
    public Object parseResult(BluetoothDevice device, CommandBase command) {
        return execute(device, command);
    }
}
