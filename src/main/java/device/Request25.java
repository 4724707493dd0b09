/*
 * Read command with code 25 and its class name, carrying ExtendedInfo.
 */
package device;

import app.protocol2.ReadCommand;

import ble.command.ExtendedInfo;

public final class Request25 extends ReadCommand {
	public Request25(ExtendedInfo extendedInfo) {
		super(25, Request25.class.getSimpleName(), extendedInfo);
	}
}
