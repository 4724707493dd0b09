// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package cb;

import app.protocol.BaseParameter;

/**
 * A list of service UUIDs an advertisement carries.
 */
public final class UuidListBuilder extends BaseParameter {
    public byte type;
    public java.util.ArrayList uuids;

    public UuidListBuilder(int kind) {
        super(kind);
    }
}
