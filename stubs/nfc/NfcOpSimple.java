// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package nfc;

import nfc.NfcOpHolder;

/**
 * An NFC operation without data.
 */
public final class NfcOpSimple extends NfcOpHolder {
    public NfcOpSimple(int id, int opType) {
        super(id, opType);
    }
}
