/*
 * A command of type 2 that also stores the given value as param.
 */
package app.protocol;

public class ResponseCommand extends CommandBase {
    public ResponseCommand(int opCode, String name, BaseParameter param) {
        super(opCode, 2, name);
        this.param = param;
    }
}
