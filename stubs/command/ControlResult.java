// Stand-in for a Jieli RCSP SDK parameter (proprietary; not served by any registry here).
package command;

import cb.AdvDataBuilder;

/**
 * The result of a control command.
 */
public final class ControlResult extends AdvDataBuilder {
    public int value;

    public ControlResult(int kind) {
        super(kind);
    }
}
