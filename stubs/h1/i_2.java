package h1;

import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.Completer: resolves its future (b)
 * once; a is the tag naming the operation, c the future that tells of a cancellation.
 */
public final class i_2 {
    public Object a;
    public l_2 b;
    public m_2 c;

    public boolean set(Object value) {
        return b != null && b.t.set(value);
    }

    /** Fails the future. */
    public boolean c(Throwable error) {
        return b != null && b.b(error);
    }

    /** Runs listener on executor if the future is cancelled. */
    public void a(Runnable listener, Executor executor) {
        if (c != null) {
            c.a(listener, executor);
        }
    }
}
