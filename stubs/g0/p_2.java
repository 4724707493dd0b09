package g0;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's Futures: t(future) is a view of future that a caller cannot cancel
 * through.
 */
public final class p_2 implements r7.w_2 {
    public final r7.w_2 source;

    public p_2(r7.w_2 source) {
        this.source = source;
    }

    public static r7.w_2 t(r7.w_2 future) {
        return new p_2(future);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        source.a(listener, executor);
    }
}
