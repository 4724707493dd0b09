// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package nfc;

import nfc.NfcOpHolder;

/**
 * An NFC operation (type 3) with a short value.
 */
public final class NfcOpShort extends NfcOpHolder {
    public short shortValue;

    public NfcOpShort(int id, short shortValue) {
        super(id, 3);
        this.shortValue = shortValue;
    }
}
