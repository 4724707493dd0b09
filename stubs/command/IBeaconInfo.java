// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package command;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The iBeacon settings command (op code 4).
 */
public final class IBeaconInfo extends ReadCommand {
    public IBeaconInfo(BaseParameter param) {
        super(4, IBeaconInfo.class.getSimpleName(), param);
    }
}
