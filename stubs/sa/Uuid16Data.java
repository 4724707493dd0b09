// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package sa;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The command with op code 192 and its raw data.
 */
public final class Uuid16Data extends ReadCommand {
    public Uuid16Data(BaseParameter param) {
        super(192, Uuid16Data.class.getSimpleName(), param);
    }
}
