// Stand-in for the thread factory of Flutter's engine injector (no registry serves Flutter).
package threading;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the engine's background threads, numbered in the order they are made.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public int threadCount;

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("flutter-worker-" + threadCount++);
        return thread;
    }
}
