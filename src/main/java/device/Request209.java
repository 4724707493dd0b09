/*
 * Read command with code 209 and its class name, carrying a ProductConfig.
 */
package device;

import app.protocol2.ReadCommand;

import ble.command.ProductConfig;

public final class Request209 extends ReadCommand {
	public Request209(ProductConfig productConfig) {
		super(209, Request209.class.getSimpleName(), productConfig);
	}
}
