/*
 * Read command with code 11 and its class name, carrying an UpdateBlockParam.
 */
package device;

import app.protocol2.ReadCommand;

import ble.command.UpdateBlockParam;

public final class Request11 extends ReadCommand {
	public Request11(UpdateBlockParam updateBlockParam) {
		super(11, Request11.class.getSimpleName(), updateBlockParam);
	}
}
