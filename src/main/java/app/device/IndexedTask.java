/*
 * Carries only an int index, fixed once the task is constructed.
 */
package app.device;

/**
 * A task the SDK shares, told apart by its index (DefaultHolder2 holds index 17).
 */
public final class IndexedTask {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }
}
