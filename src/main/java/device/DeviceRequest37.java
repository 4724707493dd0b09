/*
 * Read command built with code 37 and its class name, carrying a RawParam.
 */
package device;

import app.protocol2.ReadCommand;

import ble.command.RawParam;

public final class DeviceRequest37 extends ReadCommand {
	public DeviceRequest37(RawParam rawParam) {
		super(37, DeviceRequest37.class.getSimpleName(), rawParam);
	}
}
