/*
 * Parameterless GenericCommand with id 16, argument 0x3 and its class name.
 */
package app.protocol.cmd;

import app.protocol2.GenericCommand;

public final class ReadCmd extends GenericCommand {
	public ReadCmd() {
		super(16, 0x3, ReadCmd.class.getSimpleName());
	}
}
