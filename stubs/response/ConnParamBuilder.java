// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package response;

import app.protocol.BaseParameter;

/**
 * The connection parameters a device reports.
 */
public final class ConnParamBuilder extends BaseParameter {
    public int val1;
    public int val2;

    public ConnParamBuilder(int kind) {
        super(3);
    }
}
