/*
 * Makes the single BleSender when this holder class is first loaded.
 */
package app.ble.send;

/**
 * Holds the one BleSender, created when first used.
 */
public final class BleSendHolder {
    public static final BleSender instance = new BleSender();

    private BleSendHolder() {
    }
}
