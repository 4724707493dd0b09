// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package nfc;

import cb.AdvDataBuilder;

/**
 * The reply to an NFC operation of type 5.
 */
public final class NfcOpMarker extends AdvDataBuilder {
    public NfcOpMarker(int kind) {
        super(kind);
    }
}
