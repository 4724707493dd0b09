/*
 * Write command 0x1D whose parameter is a StatusParam.
 */
package app.protocol.cmd;

import app.protocol2.WriteCommand;

import ble.command.StatusParam;

public final class StatusCmd extends WriteCommand {
	public StatusCmd(StatusParam param) {
		super(0x1D, StatusCmd.class.getSimpleName(), param);
	}
}
