// Stand-in for a CameraX GL thread and its channel (not served by Maven Central).
package processing;

import android.os.HandlerThread;

/**
 * A channel and the thread loop it runs on, started when first needed.
 */
public final class ChannelRunner {
    /**
     * The loop thread.
     */
    public static final class Loop {
        public final HandlerThread thread = new HandlerThread("GLThread");

        public synchronized void ensureStarted() {
            if (!thread.isAlive()) {
                thread.start();
            }
        }
    }

    public final Loop loop = new Loop();
    public final Channel inner = new Channel();
}
