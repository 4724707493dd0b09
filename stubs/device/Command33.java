// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package device;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The command with op code 33.
 */
public final class Command33 extends ReadCommand {
    public Command33(BaseParameter param) {
        super(33, Command33.class.getSimpleName(), param);
    }
}
