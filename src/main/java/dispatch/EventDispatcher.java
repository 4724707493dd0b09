/*
 * Delivers each DeviceEvent to every registered Listener in list order, on the calling thread.
 */
package dispatch;

import events.DeviceEvent;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands device events to the listeners registered for them.
 */
public final class EventDispatcher {
    /**
     * Hears device events.
     */
    public interface Listener {
        void onEvent(DeviceEvent event);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void dispatch(DeviceEvent event) {
        // Iterates over a snapshot, so listeners added or removed during dispatch take effect next
        // time; an exception from one listener skips the rest and reaches the caller.
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
