package app.protocol.cmd;

import app.protocol2.ReadCommand;

import ble.command.ProgressParam;

public final class ProgressCmd extends ReadCommand {
	/**
	 * Read command 12 (0x0C) carrying a ProgressParam.
	 */
	public ProgressCmd(ProgressParam param) {
		super(12, ProgressCmd.class.getSimpleName(), param);
	}
}
