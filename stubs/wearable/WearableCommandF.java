// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package wearable;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * The wearable command with op code 226.
 */
public final class WearableCommandF extends ReadCommand {
    public WearableCommandF(BaseParameter param) {
        super(226, WearableCommandF.class.getSimpleName(), param);
    }
}
