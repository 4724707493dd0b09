// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package sync;

import app.protocol2.ReadCommand;

/**
 * The command with op code 2.
 */
public final class SyncResponseB extends ReadCommand {
    public SyncResponseB() {
        super(2, SyncResponseB.class.getSimpleName(), null);
    }
}
