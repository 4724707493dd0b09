// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package command;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The control command (op code 28) and its parameter.
 */
public final class ControlCmd extends ReadCommand {
    public ControlCmd(BaseParameter param) {
        super(28, ControlCmd.class.getSimpleName(), param);
    }
}
