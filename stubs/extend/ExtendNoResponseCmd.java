// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package extend;

import app.protocol.BaseParameter;
import app.protocol2.WriteCommand;

/**
 * An extended command sent without a reply.
 */
public final class ExtendNoResponseCmd extends WriteCommand {
    public ExtendNoResponseCmd(int opCode, String name, BaseParameter param) {
        super(opCode, name, param);
    }
}
