// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package wearable;

import app.protocol2.ReadCommand;

/**
 * The wearable command with op code 228.
 */
public final class WearableCommandB extends ReadCommand {
    public WearableCommandB() {
        super(228, WearableCommandB.class.getSimpleName(), null);
    }
}
