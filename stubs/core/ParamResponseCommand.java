// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package core;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * A command with a reply whose op code and parameter come from the caller.
 */
public final class ParamResponseCommand extends ReadCommand {
    public ParamResponseCommand(int opCode, String name, BaseParameter param) {
        super(opCode, name, param);
    }
}
