// Stand-in for Flutter's MethodChannel on the app side (Flutter's embedding is not served by any registry).
package bridge;

/**
 * Calls methods on the Dart side of one channel of a messenger.
 */
public final class MethodBridge {
    /**
     * Hears the envelope Dart answered with (see zc.f_2).
     */
    public interface Result {
        void onReply(Object envelope);
    }

    public final zc.f_2 messenger;
    public final String name;

    public MethodBridge(zc.f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, Result result) {
        messenger.send(name, new zc.m_2(arguments, method), envelope -> {
            if (result != null) {
                // Hands on the raw envelope, null included, unlike Flutter's MethodChannel, which
                // decodes it and calls notImplemented on a null reply.
                result.onReply(envelope);
            }
        });
    }
}
