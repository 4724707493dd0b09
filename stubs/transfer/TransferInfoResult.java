// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package transfer;

import response.ResultParam;

/**
 * The reply to the info of a transfer. Its body is what follows the result, the sub-type and two more bytes.
 */
public final class TransferInfoResult extends ResultParam {
    public byte[] body;
    public int type;
    public int offset;
    public short seq;
    public int length;
    public int count;

    public TransferInfoResult(byte[] data) {
        super(data, 1);
        body = data != null && data.length > 4 ? java.util.Arrays.copyOfRange(data, 4, data.length) : new byte[0];
    }
}
