/*
 * Response command with opcode 196 and its class's simple name, wrapping the given parameter.
 */
package commands;

import app.command.param.DeviceOpParam;
import app.protocol.ResponseCommand;

public final class Opcode196Command extends ResponseCommand {
	public Opcode196Command(final DeviceOpParam deviceOpParam) {
		super(196, Opcode196Command.class.getSimpleName(), deviceOpParam);
	}
}
