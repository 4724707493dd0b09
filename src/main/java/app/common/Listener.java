/*
 * A single callback that receives one event object.
 */
package app.common;

/**
 * Hears an event.
 */
public interface Listener {
    void onEvent(Object event);
}
