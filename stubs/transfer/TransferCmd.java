// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package transfer;

import app.protocol.BaseParameter;
import app.protocol2.CommandBase;

/**
 * A transfer command (op code 48) of the given type.
 */
public final class TransferCmd extends CommandBase {
    public TransferCmd(int type, BaseParameter param) {
        super(48, type, TransferCmd.class.getSimpleName());
        this.command = param;
    }
}
