/*
 * Plain record that a device-info sync fills with the device's configuration. Only the constructor
 * has code, and it passes 0 to BaseParameter; every field is public, mutable and holds its Java
 * default until set.
 */
package device;

import app.protocol.BaseParameter;

/**
 * The Jieli RCSP device configuration a device-info sync answers with: l0 tells whether it is
 * complete (the extern parameters can be read right away), deviceType names the device family.
 * supportUsb, supportSd0 and supportSd1 tell which storages it has; preset is the preset setting
 * it last confirmed.
 */
public class DeviceConfig extends BaseParameter {
    public boolean l0;
    public int deviceType;
    public boolean supportUsb;
    public boolean supportSd0;
    public boolean supportSd1;
    /**
     * Typed Object, so readers must cast it to the preset type they expect.
     */
    public Object preset;
    /** 1 while the device is connected; updateState 1 while a resource update is unfinished. */
    public int connectState;
    public int updateState;

    public DeviceConfig() {
        super(0);
    }
}
