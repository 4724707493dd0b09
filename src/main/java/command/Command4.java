/*
 * Read command with code 4 carrying an IBeaconConfig value; its name comes from the class name.
 */
package command;

import ble.command.IBeaconConfig;

import app.protocol2.ReadCommand;

public final class Command4 extends ReadCommand {

    public Command4(IBeaconConfig structValue) {
        super(4, Command4.class.getSimpleName(), structValue);
    }

}
