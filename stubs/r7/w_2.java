package r7;

import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's ListenableFuture: a result to come, whose listeners run on their executor
 * once it is there.
 */
public interface w_2 {
    void a(Runnable listener, Executor executor);
}
