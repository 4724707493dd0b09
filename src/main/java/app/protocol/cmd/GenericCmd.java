/*
 * Read command with a caller-chosen id, name and parameter, adding nothing.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

public final class GenericCmd extends ReadCommand {
	public GenericCmd(int id, String name, BaseParameter param) {
		super(id, name, param);
	}
}
