/*
 * Generic command with code 217 and a fixed 3, named by its class.
 */
package device;

import app.protocol2.GenericCommand;

public final class Request217 extends GenericCommand {
	public Request217() {
		super(217, 3, Request217.class.getSimpleName());
	}
}
