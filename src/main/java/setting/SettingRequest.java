/*
 * Reuses the status shape for an outgoing setting. The function number goes in code and the value
 * array is kept as passed, without a copy; options stays null until assigned.
 */
package setting;

/**
 * A Jieli RCSP setting request: the setting's function number as the status code, its value
 * bytes as the data, and the options it is sent with.
 */
public class SettingRequest extends DeviceStatus {
    public SettingOptions options;

    public SettingRequest(int function, byte[] value) {
        this.code = function;
        this.data = value;
    }
}
