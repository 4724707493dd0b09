// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package nfc;

import nfc.NfcOpHolder;

/**
 * An NFC operation (type 7) with a text.
 */
public final class NfcOpString extends NfcOpHolder {
    public String text;

    public NfcOpString(int id, String text) {
        super(id, 7);
        this.text = text;
    }
}
