// Stand-in for CameraX's Futures helpers.
package i0;

import java.util.concurrent.Executor;

/**
 * E makes a future that already holds a value, f one that callers cannot cancel through, and a
 * tells a callback how a future ended, on executor.
 */
public final class k_2 {
    private k_2() {
    }

    public static r7.w_2 e(Object value) {
        return new m_2(value);
    }

    public static r7.w_2 f(r7.w_2 future) {
        return g0.p_2.t(future);
    }

    public static void a(r7.w_2 future, c_2 callback, Executor executor) {
        future.a(() -> {
            // The stand-in futures keep their outcome in an h1.m_2, or hold a value from the start.
            r7.w_2 source = future;
            while (source instanceof g0.p_2) {
                source = ((g0.p_2) source).source;
            }
            if (source instanceof m_2) {
                callback.a(((m_2) source).value);
                return;
            }
            h1.m_2 outcome = source instanceof h1.l_2 ? ((h1.l_2) source).t
                    : source instanceof f_2 ? ((f_2) source).result : (h1.m_2) source;
            if (outcome.failure != null) {
                callback.d(outcome.failure);
            } else {
                callback.a(outcome.value);
            }
        }, executor);
    }
}
