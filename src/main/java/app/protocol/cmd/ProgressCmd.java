package app.protocol.cmd;

import app.protocol2.ReadCommand;

import request.ObjectParam;

public final class ProgressCmd extends ReadCommand {
	/**
	 * Read command 12 (0x0C) carrying an ObjectParam.
	 */
	public ProgressCmd(ObjectParam param) {
		super(12, ProgressCmd.class.getSimpleName(), param);
	}
}
