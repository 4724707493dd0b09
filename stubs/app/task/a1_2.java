package app.task;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the CameraX task run when a stream update is cancelled (kind 28): unless the update
 * completed, its capture callback leaves the builder.
 */
public final class a1_2 implements Runnable {
    public final AtomicBoolean completed;
    public final e0.h2_2 builder;
    public final v0.g0_2 callback;
    public final int kind;

    public a1_2(AtomicBoolean completed, e0.h2_2 builder, v0.g0_2 callback, int kind) {
        this.completed = completed;
        this.builder = builder;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (completed.compareAndSet(false, true)) {
            builder.b.c(callback);
        }
    }
}
