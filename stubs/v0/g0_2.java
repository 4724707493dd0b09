package v0;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the CameraX capture callback that completes a stream update: the first capture
 * that carries the update's tag completes completer, once.
 */
public final class g0_2 {
    public final AtomicBoolean completed;
    public final h1.i_2 completer;
    public final e0.h2_2 builder;

    public g0_2(AtomicBoolean completed, h1.i_2 completer, e0.h2_2 builder) {
        this.completed = completed;
        this.completer = completer;
        this.builder = builder;
    }

    public void a(Object tag) {
        if (tag != null && completed.compareAndSet(false, true)) {
            completer.set(null);
            builder.b.c(this);
        }
    }
}
