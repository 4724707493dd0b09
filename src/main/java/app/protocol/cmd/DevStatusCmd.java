/*
 * Read command 0x1E whose parameter is a bare BaseParameter of type 2.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

public final class DevStatusCmd extends ReadCommand {
    public DevStatusCmd() {
        super(0x1E, DevStatusCmd.class.getSimpleName(), new BaseParameter(2));
    }
}
