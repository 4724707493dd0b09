/*
 * A single event that a dispatcher applies to each listener in turn.
 */
package app.bluetooth.callback;

/**
 * One Bluetooth event, replayed by a dispatcher to each of its listeners.
 */
public interface CallbackAction {
    void accept(Object listener);
}
