// Stand-in for the Jieli RCSP device-configure reply.
package app.device.feature;

/** The reply of a device-configure request: the configuration read, or null. */
public class DeviceConfigResult {
    public Config config;

    /** The configuration: whether the device's extra (Wi-Fi) setup is enabled. */
    public static class Config {
        public boolean enabled;
    }

    @Override
    public String toString() {
        return "DeviceConfigResult{enabled=" + (config != null && config.enabled) + "}";
    }
}
