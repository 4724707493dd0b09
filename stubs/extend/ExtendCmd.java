// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package extend;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The extended command (op code 50).
 */
public final class ExtendCmd extends ReadCommand {
    public ExtendCmd(BaseParameter param) {
        super(50, ExtendCmd.class.getSimpleName(), param);
    }
}
