// Stand-in for a Jieli RCSP setting (Jieli SDK, not served by any registry).
package setting;

/**
 * A setting sent to the device: its code and its data.
 */
public final class SettingData extends DeviceStatus {
    public SettingData(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
