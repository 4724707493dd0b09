// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package wearable;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The wearable command with op code 229.
 */
public final class WearableCommandC extends ReadCommand {
    public WearableCommandC(BaseParameter param) {
        super(229, WearableCommandC.class.getSimpleName(), param);
    }
}
