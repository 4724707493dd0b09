// Stand-in for a Jieli SDK settings cache (not served by any registry here).
package devices;

import java.util.Map;

import processing.EntrySink;

/**
 * Hands cached settings to the sinks that apply them.
 */
public final class ManagerCache {
    public void applyEntry(EntrySink sink, Map.Entry entry) {
        sink.accept(entry.getKey(), entry.getValue());
    }
}
