/*
 * Parameter command whose opcode, name and parameter all come from the caller unchanged.
 */
package commands;

import app.protocol.BaseParameter;
import app.protocol.ParamCommand;

public final class RawCommand extends ParamCommand {
	public RawCommand(final int opCode, final String name, final BaseParameter param) {
		super(opCode, name, param);
	}
}
