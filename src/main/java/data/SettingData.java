package data;

/**
 * A setting CommandSender2 writes to the watch.
 */
public final class SettingData {
}
