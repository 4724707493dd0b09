/*
 * A command of type 1 that stores the given parameter at construction.
 */
package app.protocol;

public class ParamCommand extends CommandBase {
    public ParamCommand(int opCode, String name, BaseParameter param) {
        super(opCode, 1, name);
        this.param = param;
    }
}
