// Stand-in for the watch configuration of Jieli's SDK (Jieli SDK, not served by any registry).
package config;

import entry.ConfigEntry;

/**
 * A watch's function configuration, built from its type and the bytes the watch reported.
 * features says which optional functions the watch has; the layout of the bytes is the watch
 * firmware's and is not known here, so none is read from them and each stays off.
 */
public final class DeviceConfig extends ConfigEntry {
    public final Features features = new Features();

    public DeviceConfig(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    /** The optional functions: the setting functions and a network module. */
    public static final class Features {
        public boolean hasSettings;
        public boolean hasNetwork;
    }
}
