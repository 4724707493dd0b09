/*
 * Response command with opcode 195 and its class's simple name, wrapping the given parameter.
 */
package commands;

import app.command.param.DeviceOpParam;
import app.protocol.ResponseCommand;

public final class Opcode195Command extends ResponseCommand {
	public Opcode195Command(final DeviceOpParam deviceOpParam) {
		super(195, Opcode195Command.class.getSimpleName(), deviceOpParam);
	}
}
