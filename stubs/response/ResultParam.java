// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package response;

import app.protocol.BaseParameter;

/**
 * The result of a command and its payload: made from a reply's bytes, byte 0 is the result and
 * the rest the payload.
 */
public class ResultParam extends BaseParameter {
    public int result;
    public byte[] payload;

    public ResultParam() {
        super(3);
    }

    public ResultParam(byte[] data, int kind) {
        super(3);
        this.data = data;
        if (data != null && data.length > 0) {
            result = data[0] & 0xff;
            payload = java.util.Arrays.copyOfRange(data, 1, data.length);
        }
    }
}
