/*
 * Read command with code 241, named by its class name, carrying the given SimpleParam.
 */
package devicecommand;

import app.protocol2.ReadCommand;

import ble.command.SimpleParam;

public final class Command241 extends ReadCommand {

    public Command241(SimpleParam keyValue) {
        super(241, Command241.class.getSimpleName(), keyValue);
    }

}
