/*
 * Read command with code 14, named by its class, carrying a HeaderParam.
 */
package device;

import app.protocol2.ReadCommand;

import ble.command.HeaderParam;

public final class Request14 extends ReadCommand {
	public Request14(HeaderParam headerParam) {
		super(14, Request14.class.getSimpleName(), headerParam);
	}
}
