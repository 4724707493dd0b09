package model;

/**
 * Today's weather the app sends to the watch.
 */
public final class WeatherToday {
}
