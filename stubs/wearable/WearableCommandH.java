// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package wearable;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The wearable command with op code 231.
 */
public final class WearableCommandH extends ReadCommand {
    public WearableCommandH(BaseParameter param) {
        super(231, WearableCommandH.class.getSimpleName(), param);
    }
}
