package app.model;

/**
 * A time span the app sets on the watch (sleep or do-not-disturb times).
 */
public final class TimeSetting {
}
