// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package nfc;

import nfc.NfcOpHolder;

/**
 * An NFC operation (type 6) with a value and a text.
 */
public final class NfcOpText extends NfcOpHolder {
    public int value;
    public String text;

    public NfcOpText(int id, int value, String text) {
        super(id, 6);
        this.value = value;
        this.text = text;
    }
}
