package setting;

/**
 * A preset the device confirmed as its current setting.
 */
public class PresetSetting extends SettingValue {
}
