/*
 * Hands the raw bytes to SettingFunction; value stays null until something assigns it.
 */
package setting;

/**
 * A setting report whose payload is read into a typed value.
 */
public class SettingsPacket extends SettingFunction {
    public SettingValue value;

    public SettingsPacket(byte[] bytes) {
        super(bytes);
    }
}
