/*
 * Passes op code, name and parameter straight to WriteCommand, so any op code can be sent this
 * way.
 */
package ra;

import app.protocol.BaseParameter;
import app.protocol2.WriteCommand;

/**
 * A notification the device sends, carrying its parameter; it needs no answer.
 */
public final class Notification extends WriteCommand {
    public Notification(int opCode, String name, BaseParameter param) {
        super(opCode, name, param);
    }
}
