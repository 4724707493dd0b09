package devicecommand;

import app.protocol2.ReadCommand;

import ble.command.ExtendedParam;

public final class Command10 extends ReadCommand {

    public Command10(ExtendedParam keyValue) {
        // Passes command number 10 and the class's simple name. Renaming the class changes the
        // name sent.
        super(10, Command10.class.getSimpleName(), keyValue);
    }
}
