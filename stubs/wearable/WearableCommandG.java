// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package wearable;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The wearable command with op code 232.
 */
public final class WearableCommandG extends ReadCommand {
    public WearableCommandG(BaseParameter param) {
        super(232, WearableCommandG.class.getSimpleName(), param);
    }
}
