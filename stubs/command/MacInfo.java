// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package command;

import app.protocol2.ReadCommand;

/**
 * The beacon address command (op code 210).
 */
public final class MacInfo extends ReadCommand {
    public MacInfo() {
        super(210, MacInfo.class.getSimpleName(), null);
    }
}
