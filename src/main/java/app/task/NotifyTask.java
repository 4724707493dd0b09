/*
 * Packs an observer and a state into a Runnable so the delivery can be handed to an executor,
 * where run makes one onNewData call.
 */
package app.task;

import cameraimpl.StateObserver;

import observable.ObservedState;

/**
 * Tells one observer a state on the observer's executor (kind 12: target is the StateObserver,
 * payload the ObservedState, null before any state).
 */
public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public NotifyTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // The observer gets the state's value field, not the wrapper, and gets null when payload
        // is null.
        ObservedState state = (ObservedState) payload;
        ((StateObserver) target).onNewData(state == null ? null : state.value);
    }
}
