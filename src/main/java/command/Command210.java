/*
 * Defines the generic command with code 0xD2 (210), named after its class.
 */
package command;

import app.protocol2.GenericCommand;

public final class Command210 extends GenericCommand {
    public Command210() {
        super(0xD2, 3, Command210.class.getSimpleName());
    }
}
