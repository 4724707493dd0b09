// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package command;

import app.protocol2.ReadCommand;

/**
 * The command that starts a text-to-speech push (op code 15).
 */
public final class StartTtsCmd extends ReadCommand {
    public StartTtsCmd() {
        super(15, StartTtsCmd.class.getSimpleName(), null);
    }
}
