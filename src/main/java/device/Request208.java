/*
 * Read command with code 208 and its class name, carrying a SimpleParam.
 */
package device;

import app.protocol2.ReadCommand;

import ble.command.SimpleParam;

public final class Request208 extends ReadCommand {
	public Request208(SimpleParam simpleParam) {
		super(208, Request208.class.getSimpleName(), simpleParam);
	}
}
