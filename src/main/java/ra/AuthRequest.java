/*
 * Sent under its class name as a read command, with the given parameter.
 */
package ra;

import app.protocol2.ReadCommand;

import ble.command.InfoParam;

/**
 * The authentication command (op code 7); the device answers it.
 */
public final class AuthRequest extends ReadCommand {
    public AuthRequest(InfoParam param) {
        super(7, AuthRequest.class.getSimpleName(), param);
    }
}
