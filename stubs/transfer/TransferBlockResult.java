// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package transfer;

import response.ResultParam;

/**
 * The reply to a block of a transfer.
 */
public final class TransferBlockResult extends ResultParam {
    public int type;
    public int index;
    public boolean last;
    public int status;
    public byte[] blockData;

    public TransferBlockResult(byte[] data, int kind) {
        super(data, kind);
    }
}
