/*
 * Forwards itself to the listener it is given. That listener must be a Listener, and it receives
 * this event together with its kind.
 */
package app.command;

import callbacks.Listener;

/**
 * An event of the given kind (22: a health record was read), handed as it is to each Listener of
 * a dispatcher.
 */
public final class Event implements Listener {
    public final int kind;

    public Event(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object listener) {
        ((Listener) listener).onResult(this);
    }
}
