/*
 * Read command 39 carrying a caller-supplied Param, named by its class.
 */
package app.protocol.cmd;

import app.protocol2.ReadCommand;

import device.Param;

public final class ConfigCmd extends ReadCommand {
	public ConfigCmd(Param param) {
		super(39, ConfigCmd.class.getSimpleName(), param);
	}
}
