package setting;

/**
 * The women's health settings (cycle, pregnancy) the app writes to the watch.
 */
public final class WomenSetting {
}
