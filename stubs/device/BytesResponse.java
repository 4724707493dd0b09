// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package device;

import app.protocol.BaseParameter;

/**
 * A reply that carries raw bytes.
 */
public final class BytesResponse extends BaseParameter {
    public BytesResponse(byte[] bytes) {
        super(3);
        this.data = bytes;
    }
}
