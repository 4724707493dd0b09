// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package nfc;

import app.protocol.BaseParameter;

/**
 * An NFC operation: the id it works on and its type.
 */
public class NfcOpHolder extends BaseParameter {
    public int id;
    public int opType;

    public NfcOpHolder(int id, int opType) {
        super(2);
        this.id = id;
        this.opType = opType;
    }
}
