/*
 * Command whose type is chosen by the caller instead of being fixed by the class.
 */
package app.protocol2;

public class GenericCommand extends CommandBase {
    public GenericCommand(int opCode, int type, String name) {
        super(opCode, type, name);
    }
}
