package model;

/**
 * The weather forecast the app sends to the watch.
 */
public final class WeatherForecast {
}
