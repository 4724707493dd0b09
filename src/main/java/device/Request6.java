/*
 * Generic command with code 6 and a fixed 3, named by its class.
 */
package device;

import app.protocol2.GenericCommand;

public final class Request6 extends GenericCommand {
	public Request6() {
		super(6, 3, Request6.class.getSimpleName());
	}
}
