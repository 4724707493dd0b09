// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package device;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The device status command (op code 25).
 */
public final class StatusCommand extends ReadCommand {
    public StatusCommand(BaseParameter param) {
        super(25, StatusCommand.class.getSimpleName(), param);
    }
}
