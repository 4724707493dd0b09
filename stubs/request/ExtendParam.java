// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package request;

import app.protocol.BaseParameter;

/**
 * The parameter of an extended command.
 */
public final class ExtendParam extends BaseParameter {
    public int op;
    public int subType;
    public String name;
    public int value;
    public String content;

    public ExtendParam(int kind) {
        super(kind);
    }
}
