// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package wearable;

import app.protocol2.ReadCommand;

/**
 * The wearable command with op code 230.
 */
public final class WearableCommandD extends ReadCommand {
    public WearableCommandD() {
        super(230, WearableCommandD.class.getSimpleName(), null);
    }
}
