// Stand-in for AndroidX's SafeIterableMap (not served by Maven Central).
package collection;

/**
 * Entries linked in insertion order, found by key identity.
 */
public final class SourceMap {
    public SourceEntry head;
    public SourceEntry tail;
    public int entryCount;

    public SourceEntry find(Object key) {
        for (SourceEntry entry = head; entry != null; entry = entry.next) {
            // This stub compares keys by identity, where SafeIterableMap's lookup calls equals on
            // the key.
            if (entry.key == key) {
                return entry;
            }
        }
        return null;
    }
}
