// Stand-in for a Media3 delayed task scheduler (not served by Maven Central).
package processing;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a task after delayMs; pendingFuture holds the latest scheduled one.
 */
public final class Scheduler {
    final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    public final AtomicReference<ScheduledFuture<?>> pendingFuture = new AtomicReference<>();
    public final long delayMs;

    public Scheduler(long delayMs) {
        this.delayMs = delayMs;
    }

    /**
     * Schedules task (a Runnable) after delayMs; flags are unused here.
     */
    public ScheduledFuture<?> schedule(Object task, long delayMs, int flags) {
        return executor.schedule((Runnable) task, delayMs, TimeUnit.MILLISECONDS);
    }
}
