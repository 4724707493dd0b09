// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package cb;

import app.protocol.BaseParameter;

/**
 * Two values of one byte each.
 */
public final class TwoByteEntry extends BaseParameter {
    public int value1;
    public int value2;

    public TwoByteEntry() {
        super(2);
    }
}
