/*
 * Pairs an event with the entry whose callback field names the renderer callback. That field can
 * be set after the entry is built.
 */
package app.audio;

import app.dispatch.CallbackDispatcher;

/**
 * An event for a renderer whose callback its entry holds.
 */
public final class EventWrapper {
    /**
     * The renderer callback an event goes to.
     */
    public static final class Entry {
        public CallbackDispatcher callback;
    }

    public final Entry entry;

    public EventWrapper(Entry entry) {
        this.entry = entry;
    }
}
