// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package nfc;

import nfc.NfcOpHolder;

/**
 * An NFC operation (type 5) with bytes.
 */
public final class NfcOpBytes extends NfcOpHolder {
    public byte[] bytes;
    public int subOp;

    public NfcOpBytes(int id, byte[] bytes, int subOp) {
        super(id, 5);
        this.bytes = bytes;
        this.subOp = subOp;
    }
}
