// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package transfer;

import app.protocol.BaseParameter;
import app.protocol2.WriteCommand;

/**
 * A data command (op code 1) sent without a reply.
 */
public final class DataNoResponseCmd extends WriteCommand {
    public DataNoResponseCmd(BaseParameter param) {
        super(1, DataNoResponseCmd.class.getSimpleName(), param);
    }
}
