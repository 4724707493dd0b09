/*
 * Holds a pending request and a monitor; the class never locks anything itself, so callers must.
 */
package app.task;

import app.pending.PendingRequest;

/**
 * Runs one request at a time; pending is the one in flight, guarded by lock.
 */
public class TaskRunner {
    public final Object lock = new Object();
    public PendingRequest pending;
}
