package ui.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import logging.Logger;

/**
 * A base dispatcher that routes a {@link Message} to one of two callbacks depending on
 * {@link Message#what}. The message's {@code obj} carries the callback's arguments.
 */
public abstract class MessageDispatcher implements Handler.Callback {
    public final Handler workHandler;
    public final Handler uiHandler;

    /**
     * Throwing null raises a NullPointerException, so construction on a thread without a Looper
     * fails after Logger.fail() runs.
     */
    public MessageDispatcher() {
        // The constructing thread must have a Looper.
        if (Looper.myLooper() == null) {
            Logger.fail();
            throw null;
        }

        // Both handlers send their messages back to this object's handleMessage; work messages run
        // on the constructing thread.
        workHandler = new Handler(Looper.myLooper(), this);
        // Handler bound to the main thread.
        uiHandler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final boolean handleMessage(final Message message) {
        // The cast throws ClassCastException unless obj is an Object[]; a null obj passes null as
        // values.
        final Object[] values = (Object[]) message.obj;

        switch (message.what) {
            case 1:
                onSuccess(values);
                break;
            case 2:
                onFailure(values);
                break;
        }
        // Returns true for every what code, so messages other than 1 and 2 are consumed and
        // dropped.
        return true;
    }

    /**
     * Called for messages whose {@code what} is 1.
     *
     * @param values the values carried by the message.
     */
    public abstract void onSuccess(final Object... values);

    /**
     * Called for messages whose {@code what} is 2.
     *
     * @param values the values carried by the message.
     */
    public abstract void onFailure(final Object... values);

}
