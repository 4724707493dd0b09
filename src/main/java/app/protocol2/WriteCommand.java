/*
 * Command with its type fixed to 1 that stores the given parameter as its request.
 */
package app.protocol2;

import app.protocol.BaseParameter;

public class WriteCommand extends CommandBase {
    public WriteCommand(int opCode, String name, BaseParameter baseParameter) {
        super(opCode, 1, name);
        this.command = baseParameter;
    }
}
