package app.channel;

import app.messaging.Result;

/**
 * Handles one message of a plug-in channel and replies through result.
 */
public interface Callback {
    void handleRequest(Object message, Result result);
}
