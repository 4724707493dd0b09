/*
 * Response parameter that passes 3 to BaseParameter and holds a DeviceConfiguration created for
 * each instance; toString embeds that configuration's own toString.
 */
package device;

import app.protocol.BaseParameter;

import config.DeviceConfiguration;

public final class DeviceConfigurationResponse extends BaseParameter {
	public final DeviceConfiguration deviceConfiguration = new DeviceConfiguration();

	public DeviceConfigurationResponse() {
		super(3);
	}

	@Override
	public final String toString() {
		return "Response{deviceConfiguration=" + this.deviceConfiguration + '}';
	}
}
