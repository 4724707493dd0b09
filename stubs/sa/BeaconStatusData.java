// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package sa;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The command with op code 196.
 */
public final class BeaconStatusData extends ReadCommand {
    public BeaconStatusData(BaseParameter param) {
        super(196, BeaconStatusData.class.getSimpleName(), param);
    }
}
