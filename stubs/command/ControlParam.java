// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package command;

import app.protocol.BaseParameter;

/**
 * The operation of a control command.
 */
public class ControlParam extends BaseParameter {
    public byte op;

    public ControlParam(byte op) {
        super(2);
        this.op = op;
    }
}
