// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package nfc;

import nfc.NfcOpHolder;

/**
 * An NFC operation (type 5, sub-operation 2) with a short value.
 */
public final class NfcOpShortCmd extends NfcOpHolder {
    public short shortValue;

    public NfcOpShortCmd(int id, short shortValue) {
        super(id, 5);
        this.shortValue = shortValue;
    }
}
