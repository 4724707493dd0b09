// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package cb;

import app.protocol.BaseParameter;

/**
 * Three values of one byte each.
 */
public final class ThreeByteEntry extends BaseParameter {
    public int value1;
    public int value2;
    public int value3;

    public ThreeByteEntry() {
        super(2);
    }
}
