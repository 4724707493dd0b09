/*
 * Read command 0x17 carrying a SimpleParam, named after its class.
 */
package app.protocol.cmd;

import app.protocol2.ReadCommand;

import ble.command.SimpleParam;

public final class FileEndCmd extends ReadCommand {
	public FileEndCmd(SimpleParam param) {
		super(0x17, FileEndCmd.class.getSimpleName(), param);
	}
}
