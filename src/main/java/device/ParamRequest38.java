/*
 * Command with code 38 and a caller-given int that keeps the ServiceDataConfig in the inherited
 * command field.
 */
package device;

import app.protocol2.CommandBase;

import ble.command.ServiceDataConfig;

public final class ParamRequest38 extends CommandBase {
	public ParamRequest38(int i, ServiceDataConfig serviceDataConfig) {
		super(38, i, ParamRequest38.class.getSimpleName());
		this.command = serviceDataConfig;
	}
}
