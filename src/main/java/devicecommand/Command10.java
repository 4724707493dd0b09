/*
 * Read command with code 10, named by its class name, carrying the given TypedParam.
 */
package devicecommand;

import app.protocol2.ReadCommand;

import request.TypedParam;

public final class Command10 extends ReadCommand {

    public Command10(TypedParam keyValue) {
        super(10, Command10.class.getSimpleName(), keyValue);
    }
}
