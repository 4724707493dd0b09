package setting;

/**
 * How the watch keeps its measurement history.
 */
public final class HistorySetting {
}
