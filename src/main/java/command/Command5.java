/*
 * Read command with code 5 carrying a FlagsConfig value; its name comes from the class name.
 */
package command;

import ble.command.FlagsConfig;

import app.protocol2.ReadCommand;

public final class Command5 extends ReadCommand {

    public Command5(FlagsConfig structValue) {
        super(5, Command5.class.getSimpleName(), structValue);
    }

}
