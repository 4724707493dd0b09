// Stand-in for the watch configuration of Jieli's SDK (Jieli SDK, not served by any registry).
package config;

import entry.ConfigEntry;

/**
 * A watch's function configuration, built from its type and the bytes the watch reported.
 */
public final class DeviceConfig extends ConfigEntry {
    public DeviceConfig(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
