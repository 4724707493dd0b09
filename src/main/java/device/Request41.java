/*
 * Read command with code 41 and its class name, carrying a SimpleParam.
 */
package device;

import app.protocol2.ReadCommand;

import ble.command.SimpleParam;

public final class Request41 extends ReadCommand {
	public Request41(SimpleParam simpleParam) {
		super(41, Request41.class.getSimpleName(), simpleParam);
	}
}
