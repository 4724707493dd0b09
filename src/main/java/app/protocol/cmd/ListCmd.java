package app.protocol.cmd;

import app.protocol2.ReadCommand;

import request.TypedParam;

/**
 * Read command 0x20 carrying a TypedParam.
 */
public final class ListCmd extends ReadCommand {
	public ListCmd(TypedParam param) {
		super(0x20, ListCmd.class.getSimpleName(), param);
	}
}
