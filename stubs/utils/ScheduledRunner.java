// Stand-in for CameraX's scheduled executor (not served by Maven Central).
package utils;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks after a delay on one thread.
 */
public final class ScheduledRunner {
    final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return executor.schedule(task, delay, unit);
    }
}
