/*
 * Read command 13 that carries a StatusPacket as its parameter.
 */
package app.protocol.cmd;

import app.protocol2.ReadCommand;

import ble.command.StatusPacket;

public final class QueryCmd extends ReadCommand {
	public QueryCmd(StatusPacket param) {
		super(13, QueryCmd.class.getSimpleName(), param);
	}
}
