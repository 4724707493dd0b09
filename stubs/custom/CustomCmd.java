// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package custom;

import app.protocol.BaseParameter;
import app.protocol2.CommandBase;

/**
 * A custom command (op code 255) of the given type: 1 without reply, 2 with one.
 */
public final class CustomCmd extends CommandBase {
    public CustomCmd(int type, BaseParameter param) {
        super(255, type, CustomCmd.class.getSimpleName());
        this.command = param;
    }
}
