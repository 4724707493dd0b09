/*
 * Carries one int index, fixed at construction and exposed as a public final field.
 */
package app.device;

/**
 * A callback the SDK shares, told apart by its index: ResultHolder holds index 0 and StateHolder
 * index 1.
 */
public final class IndexedCallback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }
}
