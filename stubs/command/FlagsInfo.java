// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package command;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The beacon flags command (op code 5).
 */
public final class FlagsInfo extends ReadCommand {
    public FlagsInfo(BaseParameter param) {
        super(5, FlagsInfo.class.getSimpleName(), param);
    }
}
