// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package core;

import app.protocol2.CommandBase;

/**
 * A command that only carries a reply.
 */
public final class ResponseOnlyCommand extends CommandBase {
    public ResponseOnlyCommand(int opCode, int type, String name) {
        super(opCode, type, name);
    }
}
