package setting;

/** TODO */
public class SettingRequest {
}
