package setting;

/** TODO */
public class SettingOptions {
}
