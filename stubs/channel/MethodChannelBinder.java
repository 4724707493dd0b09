package channel;

import android.util.Log;

/**
 * Stand-in for Flutter's MethodChannel: binds a handler to the method calls sent on one channel
 * of a messenger.
 */
public final class MethodChannelBinder {
    public final zc.f_2 messenger;
    public final String name;

    public MethodChannelBinder(zc.f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * As in Flutter, a handler that throws answers the call with the error "error".
     */
    public final void bind(zc.n_2 handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            yc.i_2 result = new yc.i_2(reply);
            try {
                // The message is cast straight to a call, where Flutter's MethodChannel first
                // decodes it from bytes with its codec.
                handler.onMethodCall((zc.m_2) message, result);
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                result.b("error", e.getMessage(), Log.getStackTraceString(e));
            }
        });
    }
}
