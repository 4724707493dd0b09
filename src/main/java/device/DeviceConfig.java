package device;

import app.protocol.BaseParameter;

/**
 * The Jieli RCSP device configuration a device-info sync answers with: l0 tells whether it is
 * complete (the extern parameters can be read right away), deviceType names the device family.
 */
public class DeviceConfig extends BaseParameter {
    public boolean l0;
    public int deviceType;

    public DeviceConfig() {
        super(0);
    }
}
