/*
 * Read command forwarding a caller's id, name and BaseParameter unchanged to ReadCommand.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

public final class GenericCmdWithParam extends ReadCommand {
	public GenericCmdWithParam(int id, String name, BaseParameter param) {
		super(id, name, param);
	}
}
