// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package command;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The mode command (op code 24).
 */
public final class ModeCmd extends ReadCommand {
    public ModeCmd(BaseParameter param) {
        super(24, ModeCmd.class.getSimpleName(), param);
    }
}
