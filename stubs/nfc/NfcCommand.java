// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package nfc;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * An NFC operation command; the tree names no op code for it, so it carries 0.
 */
public final class NfcCommand extends ReadCommand {
    public NfcCommand(BaseParameter param) {
        super(0, NfcCommand.class.getSimpleName(), param);
    }
}
