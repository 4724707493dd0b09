// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package wearable;

import app.protocol2.ReadCommand;

/**
 * The wearable command with op code 227.
 */
public final class WearableCommandA extends ReadCommand {
    public WearableCommandA() {
        super(227, WearableCommandA.class.getSimpleName(), null);
    }
}
