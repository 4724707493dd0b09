/*
 * Builds a parameterless GenericCommand with id 15, 0x3 and its class name.
 */
package app.protocol.cmd;

import app.protocol2.GenericCommand;

public final class ClearCmd extends GenericCommand {
	public ClearCmd() {
		super(15, 0x3, ClearCmd.class.getSimpleName());
	}
}
