/*
 * Command with its type fixed to 2 that stores the given parameter as its request.
 */
package app.protocol2;

import app.protocol.BaseParameter;

public class ReadCommand extends CommandBase {
    public ReadCommand(int opCode, String name, BaseParameter baseParameter) {
        super(opCode, 2, name);
        this.command = baseParameter;
    }
}
