package app.protocol.cmd;

import app.protocol2.ReadCommand;

import request.DataParam;

/**
 * Read command 0x1B; each instance carries one DataParam.
 */
public final class FileDataCmd extends ReadCommand {
	public FileDataCmd(DataParam param) {
		super(0x1B, FileDataCmd.class.getSimpleName(), param);
	}
}
