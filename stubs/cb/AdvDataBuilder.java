// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package cb;

import app.protocol.BaseParameter;

/**
 * Advertisement data a device reports.
 */
public class AdvDataBuilder extends BaseParameter {
    public AdvDataBuilder(int kind) {
        super(kind);
    }
}
