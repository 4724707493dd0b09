// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package sync;

import app.protocol2.ReadCommand;

/**
 * The command with op code 212.
 */
public final class SyncResponseA extends ReadCommand {
    public SyncResponseA() {
        super(212, SyncResponseA.class.getSimpleName(), null);
    }
}
