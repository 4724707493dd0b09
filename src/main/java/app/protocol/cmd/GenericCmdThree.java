/*
 * Another pass-through read command that takes any id, name and BaseParameter from its caller.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

public final class GenericCmdThree extends ReadCommand {
    public GenericCmdThree(int id, String name, BaseParameter param) {
        super(id, name, param);
    }
}
