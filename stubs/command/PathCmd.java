// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package command;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The path command (op code 22).
 */
public final class PathCmd extends ReadCommand {
    public PathCmd(BaseParameter param) {
        super(22, PathCmd.class.getSimpleName(), param);
    }
}
