/*
 * Holds one shared IndexedCallback, built with 0, which is created when the class initializes.
 */
package app.device;

public abstract class ResultHolder {
    public static final IndexedCallback result = new IndexedCallback(0);
}
