// Stand-in for the Jieli Bluetooth SDK's connection settings (Jieli SDK, not served by any registry).
package config;

import bluetooth2.BleUuids;

/**
 * The settings the classic connections use: serviceUuid is the serial-port service the data link
 * opens. getDefault is the one instance shared by every manager.
 */
public final class SettingsProvider {
    private static final SettingsProvider DEFAULT = new SettingsProvider();

    public Object serviceUuid = BleUuids.serialPortUuid;

    public static SettingsProvider getDefault() {
        return DEFAULT;
    }
}
