package app.callback;

/**
 * Common type of the SDK's one-method listeners, so a step can be handed any of them.
 */
public interface BaseListener {
}
