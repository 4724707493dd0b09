// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package wearable;

import app.protocol2.ReadCommand;

/**
 * The wearable command with op code 225.
 */
public final class WearableCommandE extends ReadCommand {
    public WearableCommandE() {
        super(225, WearableCommandE.class.getSimpleName(), null);
    }
}
