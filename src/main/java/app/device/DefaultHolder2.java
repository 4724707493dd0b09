/*
 * Holds one shared IndexedTask, built with 17, which is created when the class initializes.
 */
package app.device;

public abstract class DefaultHolder2 {
    public static final IndexedTask defaults = new IndexedTask(17);
}
