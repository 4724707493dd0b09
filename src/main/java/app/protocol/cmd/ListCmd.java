package app.protocol.cmd;

import app.protocol2.ReadCommand;

import ble.command.ListParam;

/**
 * Read command 0x20 carrying a ListParam.
 */
public final class ListCmd extends ReadCommand {
	public ListCmd(ListParam param) {
		super(0x20, ListCmd.class.getSimpleName(), param);
	}
}
