// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package transfer;

import request.TypedParam;

/**
 * The info of a transfer. Its body is what follows the kind, the sub-type and two more bytes.
 */
public final class TransferInfoParam extends TypedParam {
    public byte[] body;
    public int code;
    public int value;

    public TransferInfoParam(byte[] data) {
        super(data);
        body = data != null && data.length > 4 ? java.util.Arrays.copyOfRange(data, 4, data.length) : new byte[0];
    }
}
