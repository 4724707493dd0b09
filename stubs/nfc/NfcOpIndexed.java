// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package nfc;

import nfc.NfcOpHolder;

/**
 * An NFC operation (type 1) with an index value.
 */
public final class NfcOpIndexed extends NfcOpHolder {
    public int value;

    public NfcOpIndexed(int id, int value) {
        super(id, 1);
        this.value = value;
    }
}
