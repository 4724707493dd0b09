package model;

/**
 * An alarm the app sets on the watch.
 */
public final class AlarmClock {
}
