/*
 * A command whose type comes straight from the caller, with no parameter set.
 */
package app.protocol;

public class TypedCommand extends CommandBase {
    public TypedCommand(int opCode, int type, String name) {
        super(opCode, type, name);
    }
}
