/*
 * Read command 0x16 whose parameter is a ReadFileInfoParam, named by its simple class name.
 */
package app.protocol.cmd;

import app.protocol2.ReadCommand;

import ble.command.ReadFileInfoParam;

public final class ReadFileInfoCmd extends ReadCommand {
	public ReadFileInfoCmd(ReadFileInfoParam fileParam) {
		super(0x16, ReadFileInfoCmd.class.getSimpleName(), fileParam);
	}
}
