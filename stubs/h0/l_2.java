package h0;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's sequential camera executor: runs each task in order, on the caller's
 * thread.
 */
public final class l_2 implements Executor {
    @Override
    public synchronized void execute(Runnable command) {
        // A nested execute runs its task at once, where CameraX's SequentialExecutor queues it
        // after the running one.
        command.run();
    }
}
