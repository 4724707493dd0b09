// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package response;

import app.protocol.BaseParameter;

/**
 * A reply with raw bytes.
 */
public final class RawDataBuilder extends BaseParameter {
    public byte[] payload;

    public RawDataBuilder(int kind) {
        super(3);
    }
}
