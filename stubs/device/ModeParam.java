// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package device;

import app.protocol.BaseParameter;

/**
 * A mode value.
 */
public final class ModeParam extends BaseParameter {
    public byte mode;

    public ModeParam(byte mode, int kind) {
        super(2);
        this.mode = mode;
    }
}
