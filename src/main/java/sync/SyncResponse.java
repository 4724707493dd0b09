/*
 * A command built from op code, type and name; all of its state and behaviour come from the
 * CommandBase it extends.
 */
package sync;

import app.protocol2.CommandBase;

/**
 * The Jieli RCSP device-info sync command: its status and op code, and the device
 * configuration the device answered with in response.
 */
public class SyncResponse extends CommandBase {
    public SyncResponse(int opCode, int type, String name) {
        super(opCode, type, name);
    }
}
