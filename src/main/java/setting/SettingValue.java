package setting;

/**
 * The value a typed setting report carries.
 */
public class SettingValue {
}
