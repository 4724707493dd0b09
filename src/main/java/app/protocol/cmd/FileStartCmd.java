/*
 * Read command 0x1C whose parameter holds a single op code byte.
 */
package app.protocol.cmd;

import app.protocol2.ReadCommand;

public final class FileStartCmd extends ReadCommand {
	public FileStartCmd(OpCodeParam opCodeParam) {
		super(0x1C, FileStartCmd.class.getSimpleName(), opCodeParam);
	}
}
