// Stand-in for a CameraX GL channel's work queue (not served by Maven Central).
package processing;

import java.util.ArrayDeque;

/**
 * Work queued for a channel, run by drain under lock.
 */
public final class Channel {
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public void drain() {
        synchronized (lock) {
            Runnable work;
            while ((work = queue.poll()) != null) {
                work.run();
            }
        }
    }
}
