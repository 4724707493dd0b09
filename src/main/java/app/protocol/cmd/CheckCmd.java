package app.protocol.cmd;

import app.protocol2.ReadCommand;

import ble.command.SimpleParam;

/**
 * Read command 0x18; takes the same SimpleParam type as FileEndCmd.
 */
public final class CheckCmd extends ReadCommand {
	public CheckCmd(SimpleParam param) {
		super(0x18, CheckCmd.class.getSimpleName(), param);
	}
}
