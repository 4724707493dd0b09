package app.messaging;

/**
 * Takes the reply to a channel message.
 */
public interface Result {
    void reply(Object reply);
}
