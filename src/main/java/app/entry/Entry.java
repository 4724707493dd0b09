/*
 * Wraps a single long id, immutable once constructed.
 */
package app.entry;

/**
 * An entry known by its id.
 */
public final class Entry {
    public final long value;

    public Entry(long value) {
        this.value = value;
    }
}
