// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package nfc;

import nfc.NfcOpHolder;

/**
 * An NFC operation (type 2) with a short, an int and a payload.
 */
public final class NfcOpComplex extends NfcOpHolder {
    public short shortValue;
    public int intValue;
    public byte[] payload;

    public NfcOpComplex(int id, short shortValue, int intValue, byte[] payload) {
        super(id, 2);
        this.shortValue = shortValue;
        this.intValue = intValue;
        this.payload = payload;
    }
}
