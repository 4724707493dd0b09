// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package command;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The index command (op code 23).
 */
public final class IndexCmd extends ReadCommand {
    public IndexCmd(BaseParameter param) {
        super(23, IndexCmd.class.getSimpleName(), param);
    }
}
