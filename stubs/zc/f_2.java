package zc;

/**
 * Stand-in for Flutter's BinaryMessenger. Messages travel as Java objects here, not as encoded
 * bytes: a method call is a zc.m_2, and a reply is an envelope as Flutter's standard method codec
 * builds it (a one-item list for success, [code, message, details] for an error, null for not
 * implemented).
 */
public interface f_2 {
    /**
     * Binds handler to the messages sent on channel; null unbinds it.
     */
    void setMessageHandler(String channel, MessageHandler handler);

    /**
     * Delivers message to the handler bound to channel; reply gets null when none is bound.
     */
    void send(String channel, Object message, Reply reply);

    interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    interface Reply {
        void reply(Object envelope);
    }
}
