// Stand-in for the command queue of Jieli's RCSP client (Jieli SDK, not served by any registry).
package app.browse;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The commands waiting to be sent; release drops them.
 */
public final class CommandQueue {
    public final ConcurrentLinkedQueue commands = new ConcurrentLinkedQueue();

    public void release() {
        commands.clear();
    }
}
