// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package sa;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The command with op code 193.
 */
public final class AdvStructData extends ReadCommand {
    public AdvStructData(BaseParameter param) {
        super(193, AdvStructData.class.getSimpleName(), param);
    }
}
