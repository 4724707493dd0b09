package app.protocol.cmd;

import app.protocol2.ReadCommand;


/**
 * Read command 0x18; its parameter is the file to check.
 */
public final class CheckCmd extends ReadCommand {
	public CheckCmd(FileInfoParam param) {
		super(0x18, CheckCmd.class.getSimpleName(), param);
	}
}
