/*
 * Passes mode straight to MainThreadDispatcher and adds no behavior of its own.
 */
package app.browse;

import callbacks.MainThreadDispatcher;

/**
 * The main-thread dispatcher that hands a client's device events to its listeners.
 */
public final class EventHub extends MainThreadDispatcher {
    public EventHub(int mode) {
        super(mode);
    }
}
