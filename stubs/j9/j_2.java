// Stand-in for Flutter's EventChannel (R8 merged it with other roles, which the app's own classes play).
package j9;

import java.util.Collections;

/**
 * Flutter's EventChannel: messenger e on channel b, codec f.
 */
public class j_2 {
    public final String b;
    public final zc.f_2 e;
    public final Object f;

    public j_2(zc.f_2 messenger, String name, Object codec) {
        this.b = name;
        this.e = messenger;
        this.f = codec;
    }

    /**
     * EventChannel.setStreamHandler: the Dart side's "listen" starts handler's stream, whose
     * events go back on this channel as success envelopes, and "cancel" ends it; null unbinds.
     */
    public void r(zc.h_2 handler) {
        // Codec f is never used, and a new listen does not cancel a running stream first, as
        // Flutter's EventChannel does.
        e.setMessageHandler(b, handler == null ? null : (message, reply) -> {
            String method = ((zc.m_2) message).a;
            if ("listen".equals(method)) {
                handler.k(event -> e.send(b, Collections.singletonList(event), null));
            } else if ("cancel".equals(method)) {
                handler.onCancel();
            } else {
                reply.reply(null);
                return;
            }
            reply.reply(Collections.singletonList(null));
        });
    }
}
