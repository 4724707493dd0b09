/*
 * A write command that passes its id, name and parameter unchanged to WriteCommand.
 */
package app.request;

import app.protocol.BaseParameter;
import app.protocol2.WriteCommand;

/**
 * 识别请求
 */
public final class IdentifiedRequest extends WriteCommand {

    /**
     * 构造
     */
    public IdentifiedRequest(int commandId, String commandName, BaseParameter baseParameter) {
        super(commandId, commandName, baseParameter);
    }
}
