// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package health;

import app.protocol.BaseParameter;

/**
 * A reply without fields of its own.
 */
public final class DefaultResponse extends BaseParameter {
    public DefaultResponse(int kind) {
        super(kind);
    }
}
