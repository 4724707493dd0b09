package i0;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for CameraX's timeout future: follows source, and fails with a TimeoutException when
 * source has not finished after the given time.
 */
public final class f_2 implements r7.w_2 {
    public final h1.m_2 result = new h1.m_2();
    public final int kind;

    public f_2(h1.l_2 source, ScheduledExecutorService scheduler, long timeoutMillis, int kind) {
        this.kind = kind;
        source.a(() -> {
            if (source.t.failure != null) {
                result.setException(source.t.failure);
            } else {
                result.set(source.t.value);
            }
        }, Runnable::run);
        scheduler.schedule(() -> result.setException(new TimeoutException()), timeoutMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        result.a(listener, executor);
    }
}
