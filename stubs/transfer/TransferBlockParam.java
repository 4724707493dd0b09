// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package transfer;

import request.TypedParam;

/**
 * A block of a transfer.
 */
public final class TransferBlockParam extends TypedParam {
    public int type;
    public int index;
    public boolean last;
    public short seq;
    public int offset;
    public int length;
    public byte[] payload;

    public TransferBlockParam(byte[] data) {
        super(data);
    }
}
