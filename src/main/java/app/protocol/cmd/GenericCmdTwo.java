/*
 * Pass-through read command; its id, name and parameter come from the caller.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

public final class GenericCmdTwo extends ReadCommand {
	public GenericCmdTwo(int id, String name, BaseParameter param) {
		super(id, name, param);
	}
}
