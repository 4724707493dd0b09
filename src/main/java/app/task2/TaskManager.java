// Stand-in for the Jieli SDK's big-file transfer task manager, as its config and error callbacks use it.
package app.task2;

import app.browse.BleClient;

/**
 * A file transfer to the watch: the client it runs on, whether the storage's extern parameters
 * are still to be read (e) and where (i), e() once that read is sent, h for an error the device
 * reported, and c to go on with the transfer.
 */
public abstract class TaskManager {
    public BleClient client;
    /**
     * True while the extern-parameter read is still to be sent.
     */
    public boolean e;
    /**
     * Null until assigned, and its b gives the device the read goes to.
     */
    public Storage i;

    /** Goes on with manager's transfer. */
    public static void c(TaskManager manager) {
        // A static entry point, so code outside subclasses can reach the protected c.
        manager.c();
    }

    /**
     * Protected, so outside callers go through the static c(manager).
     */
    protected abstract void c();

    /** Marks the extern-parameter read as sent. */
    public abstract void e();

    /** Handles an error the device reported: code and sub-code. */
    public abstract void h(int code, int subCode);

    /** The storage the transfer writes to: its device number b. */
    public static class Storage {
        /**
         * A plain int, 0 until set.
         */
        public int b;
    }
}
