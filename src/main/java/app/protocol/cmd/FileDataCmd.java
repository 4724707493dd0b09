package app.protocol.cmd;

import app.protocol2.ReadCommand;

import ble.command.FileDataParam;

/**
 * Read command 0x1B; each instance carries one FileDataParam.
 */
public final class FileDataCmd extends ReadCommand {
	public FileDataCmd(FileDataParam param) {
		super(0x1B, FileDataCmd.class.getSimpleName(), param);
	}
}
