/*
 * A read command with the fixed id 50, named after this class, carrying the given BLE command.
 */
package app.request;

import app.protocol2.ReadCommand;
import ble.command.BleCommand;

/**
 * 默认命令请求
 */
public final class DefaultCommandRequest extends ReadCommand {

    /**
     * 构造
     */
    public DefaultCommandRequest(BleCommand bleCommand) {
        super(50, DefaultCommandRequest.class.getSimpleName(), bleCommand);
    }
}
