/*
 * Pairs the manager with a kind number; both are stored as given and nothing else is done with
 * them here.
 */
package jieli.watch;

/**
 * The watch listener the JL manager registers with itself; the manager's OTA steps
 * (TaskRunnable, DelayedStatusRunnable) reach the manager through it.
 */
public final class ManagerListener {
    public final Object manager;
    public final int kind;

    public ManagerListener(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
