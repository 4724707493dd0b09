// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package cb;

import app.protocol.BaseParameter;

/**
 * Scan response data a device reports.
 */
public final class ScanDataBuilder extends BaseParameter {
    public int flags;
    public int code;

    public ScanDataBuilder(int kind) {
        super(kind);
    }

    public ScanDataBuilder(int code, int kind) {
        super(kind);
        this.code = code;
    }
}
