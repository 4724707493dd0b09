/*
 * Runs once for each sent command and settles that command with an error only if nothing has
 * removed it from the pending list first.
 */
package app.timeout;

import app.datahandler.DataHandler;
import app.device.feature.DataInfo;
import app.protocol2.ErrorInfo;

/**
 * Runs when a sent command got no reply in time: the command leaves the pending list and its
 * sender hears the timeout error (12290).
 */
public final class TimeoutTask implements Runnable {
    public final DataHandler owner;
    public final DataInfo command;

    public TimeoutTask(DataHandler owner, DataInfo command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public void run() {
        // remove returns false for a command already taken off the list, so that command does not
        // get a second result.
        if (owner.pendingCommands.remove(command)) {
            owner.notifyResponse(command, new ErrorInfo(12290));
        }
    }
}
