// Stand-in for AndroidX's SafeIterableMap entry (not served by Maven Central).
package collection;

/**
 * One source and its value, linked in insertion order.
 */
public final class SourceEntry {
    public final Object key;
    public final Object value;
    public SourceEntry next;
    public SourceEntry previous;

    public SourceEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
