/*
 * Read command with code 216 that builds its SimpleParam from the int and a fixed 9.
 */
package device;

import app.protocol2.ReadCommand;

import ble.command.SimpleParam;

public final class Request216 extends ReadCommand {
	public Request216(int i) {
		super(216, Request216.class.getSimpleName(), new SimpleParam(i, 9));
	}
}
