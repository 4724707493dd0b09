/*
 * Runs one callback over every listener of a group, by one of two paths chosen by kind. Each
 * constructor fixes what owner and action hold, and run casts them back by kind, so the kind must
 * match the constructor used.
 */
package exec;

import app.bluetooth.callback.CallbackAction;

import callbacks.Listener;
import callbacks.MainThreadDispatcher;

import java.util.ArrayList;

/**
 * The task a MainThreadDispatcher runs on the main thread: kind 1 hands each of the dispatcher's
 * listeners to an event (notifyListener), kind 4 replays an action to each listener of a list
 * (dispatch). Both walk a copy, so a listener may add or remove listeners meanwhile.
 */
public final class Creator implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object action;
    public final boolean flag;

    public Creator(MainThreadDispatcher dispatcher, Listener event, int kind, boolean flag) {
        this.kind = kind;
        this.owner = dispatcher;
        this.action = event;
        this.flag = flag;
    }

    public Creator(int kind, ArrayList listeners, CallbackAction action) {
        this.kind = kind;
        this.owner = listeners;
        this.action = action;
        this.flag = false;
    }

    @Override
    public void run() {
        // Any kind other than 1 takes the list path, so kind 4 and every other value need owner to
        // be an ArrayList and action a CallbackAction.
        switch (kind) {
            case 1:
                // The copy is made when run starts, so a listener added during the loop waits for
                // the next run.
                for (Object listener : new ArrayList((ArrayList) ((MainThreadDispatcher) owner).listeners)) {
                    ((Listener) action).onResult(listener);
                }
                return;
            default:
                for (Object listener : new ArrayList((ArrayList) owner)) {
                    ((CallbackAction) action).accept(listener);
                }
                return;
        }
    }
}
