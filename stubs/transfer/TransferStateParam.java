// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package transfer;

import request.TypedParam;

/**
 * The state of a transfer.
 */
public final class TransferStateParam extends TypedParam {
    public int state;

    public TransferStateParam(byte[] data) {
        super(data);
    }
}
