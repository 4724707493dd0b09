/*
 * Passes 255, the op code and its simple class name to CommandBase, then keeps the raw parameter.
 */
package app.command2;

import ble.command.RawParam;

import app.protocol2.CommandBase;

public final class ConfigCommand extends CommandBase {
    public ConfigCommand(int opCode, RawParam command) {
        super(255, opCode, ConfigCommand.class.getSimpleName());
        this.command = command;
    }
}
