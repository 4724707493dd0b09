package h1;

import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX Concurrent's CallbackToFutureAdapter future: the future its completer
 * (i_2) resolves; t holds the result.
 */
public final class l_2 implements r7.w_2 {
    public final i_2 completer;
    public final m_2 t = new m_2();

    public l_2(i_2 completer) {
        this.completer = completer;
    }

    /** Fails the future. */
    public boolean b(Throwable error) {
        return t.setException(error);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        t.a(listener, executor);
    }
}
