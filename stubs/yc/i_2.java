package yc;

import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for the Result that Flutter's MethodChannel hands to a handler: it sends the answer back
 * to the Dart side as the standard codec's envelope.
 */
public final class i_2 implements zc.o {
    public final zc.f_2.Reply reply;

    public i_2(zc.f_2.Reply reply) {
        this.reply = reply;
    }

    @Override
    public final void a() {
        reply.reply(null);
    }

    @Override
    public final void b(String code, String message, Object details) {
        reply.reply(Arrays.asList(code, message, details));
    }

    @Override
    public final void c(Object value) {
        reply.reply(Collections.singletonList(value));
    }
}
