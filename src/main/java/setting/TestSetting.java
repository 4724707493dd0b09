package setting;

/**
 * The settings of a measurement the watch runs on request.
 */
public final class TestSetting {
}
