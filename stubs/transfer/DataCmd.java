// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package transfer;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * A data command (op code 1) answered by the device.
 */
public final class DataCmd extends ReadCommand {
    public DataCmd(BaseParameter param) {
        super(1, DataCmd.class.getSimpleName(), param);
    }
}
