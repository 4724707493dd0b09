package plugin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Flutter's DartExecutor: the engine's messenger. Each channel has at most one
 * handler; a message to a channel without one is answered with null, as Flutter does.
 */
public final class FlutterPluginBinding implements zc.f_2 {
    public final zc.f_2 binaryMessenger = this;
    public final Map<String, MessageHandler> handlers = new HashMap<>();

    @Override
    public final void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public final void send(String channel, Object message, Reply reply) {
        // Delivers the message synchronously to a handler set on this same object; DartExecutor's
        // send goes across to Dart instead.
        MessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
