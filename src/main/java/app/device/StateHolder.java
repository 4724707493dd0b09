/*
 * Holds one shared IndexedCallback, built with 1, which is created when the class initializes.
 */
package app.device;

public abstract class StateHolder {
    public static final IndexedCallback state = new IndexedCallback(1);
}
