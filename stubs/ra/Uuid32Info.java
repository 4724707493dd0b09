// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package ra;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The command with op code 8 and its 32-bit service data.
 */
public final class Uuid32Info extends ReadCommand {
    public Uuid32Info(BaseParameter param) {
        super(8, Uuid32Info.class.getSimpleName(), param);
    }
}
