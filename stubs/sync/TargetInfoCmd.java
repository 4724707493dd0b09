// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package sync;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The target info command (op code 3).
 */
public final class TargetInfoCmd extends ReadCommand {
    public TargetInfoCmd(BaseParameter param) {
        super(3, TargetInfoCmd.class.getSimpleName(), param);
    }
}
