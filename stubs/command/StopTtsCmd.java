// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package command;

import app.protocol2.ReadCommand;

/**
 * The command that stops a text-to-speech push (op code 16).
 */
public final class StopTtsCmd extends ReadCommand {
    public StopTtsCmd() {
        super(16, StopTtsCmd.class.getSimpleName(), null);
    }
}
