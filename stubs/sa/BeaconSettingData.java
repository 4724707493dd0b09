// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package sa;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The command with op code 195.
 */
public final class BeaconSettingData extends ReadCommand {
    public BeaconSettingData(BaseParameter param) {
        super(195, BeaconSettingData.class.getSimpleName(), param);
    }
}
