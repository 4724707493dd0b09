// Stand-in for the per-device record of Jieli's device dispatcher (Jieli SDK, not served by any registry).
package entry;

/**
 * What the dispatcher knows of one device: the configuration it reported, or null.
 */
public final class DeviceEntry {
    public ConfigEntry config;
}
