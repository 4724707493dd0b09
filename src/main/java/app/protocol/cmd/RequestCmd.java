/*
 * Write command that takes its id, name and parameter from the caller.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;
import app.protocol2.WriteCommand;

public final class RequestCmd extends WriteCommand {
	public RequestCmd(int id, String name, BaseParameter param) {
		super(id, name, param);
	}
}
