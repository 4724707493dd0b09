// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package core;

import app.protocol.BaseParameter;
import app.protocol2.WriteCommand;

/**
 * A command whose op code and parameter come from the caller.
 */
public final class ParamCommand extends WriteCommand {
    public ParamCommand(int opCode, String name, BaseParameter param) {
        super(opCode, name, param);
    }
}
