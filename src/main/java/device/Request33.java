/*
 * Read command with code 33 carrying a device Param.
 */
package device;

import app.protocol2.ReadCommand;

public final class Request33 extends ReadCommand {
	public Request33(Param param) {
		super(33, Request33.class.getSimpleName(), param);
	}
}
