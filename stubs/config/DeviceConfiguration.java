// Stand-in for the Jieli RCSP device configuration (Jieli SDK, not served by any registry).
package config;

import java.util.Arrays;

/**
 * The configuration a device answers command 217 with: a major and a minor version byte, then
 * the bytes that follow them (never null).
 */
public final class DeviceConfiguration {
    public int major;
    public int minor;
    public byte[] extra = new byte[0];

    @Override
    public String toString() {
        return "DeviceConfiguration{major=" + major + ", minor=" + minor + ", extra=" + Arrays.toString(extra) + '}';
    }
}
