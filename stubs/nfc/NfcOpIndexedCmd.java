// Stand-in for a Jieli RCSP SDK command (proprietary; not served by any registry here).
package nfc;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

/**
 * An NFC operation command with an index or short value; op code as NfcCommand.
 */
public final class NfcOpIndexedCmd extends ReadCommand {
    public NfcOpIndexedCmd(BaseParameter param) {
        super(0, NfcOpIndexedCmd.class.getSimpleName(), param);
    }
}
