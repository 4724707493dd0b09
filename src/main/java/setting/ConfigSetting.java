package setting;

/**
 * A configuration the app writes to the watch.
 */
public final class ConfigSetting {
}
