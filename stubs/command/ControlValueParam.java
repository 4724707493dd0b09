// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package command;

import command.ControlParam;

/**
 * A control operation with its value.
 */
public final class ControlValueParam extends ControlParam {
    public int value;

    public ControlValueParam(byte op, int value) {
        super(op);
        this.value = value;
    }
}
