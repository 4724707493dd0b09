// Stand-in for a class R8 merged from three roles.
package j9;

import java.util.Collections;

/**
 * Media3's audio processor chain (the processors a), the Jieli command callback (name b, callback
 * c, response parser d) and Flutter's EventChannel (messenger e on channel b, codec f).
 */
public class j_2 {
    public final u3.l_2[] a;
    public final String b;
    public final ba.c_2 c;
    public final jb.d_2 d;
    public final zc.f_2 e;
    public final Object f;

    public j_2(u3.l_2[] processors) {
        this.a = processors;
        this.b = null;
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = null;
    }

    public j_2(String name, ba.c_2 callback, jb.d_2 parser) {
        this.a = null;
        this.b = name;
        this.c = callback;
        this.d = parser;
        this.e = null;
        this.f = null;
    }

    public j_2(zc.f_2 messenger, String name, Object codec) {
        this.a = null;
        this.b = name;
        this.c = null;
        this.d = null;
        this.e = messenger;
        this.f = codec;
    }

    /**
     * EventChannel.setStreamHandler: the Dart side's "listen" starts handler's stream, whose
     * events go back on this channel as success envelopes, and "cancel" ends it; null unbinds.
     */
    public void r(zc.h_2 handler) {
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
