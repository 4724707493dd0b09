/*
 * Builds a read-only map from a flat key/value array and keeps the order in which keys first
 * appeared. create checks each pair and handles repeated keys. entrySet is the only view
 * AbstractMap needs, so get, size and iteration all read the backing map through an unmodifiable
 * wrapper.
 */
package collect;

import app.session.Container;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * A map that cannot change, in the order its entries came (Guava's ImmutableMap as bundled with
 * Media3).
 */
public final class MessageParser extends AbstractMap<Object, Object> {
    final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    /**
     * The map of the first size key/value pairs of alternating. A key given twice keeps its last
     * value; when a builder is given, the duplicate is also recorded in its source, and without one
     * it throws.
     */
    public static MessageParser create(int size, Object[] alternating, Container builder) {
        MessageParser map = new MessageParser();
        // size counts pairs, so alternating must hold at least 2 * size elements.
        for (int i = 0; i < size; i++) {
            Object key = alternating[i * 2];
            Object value = alternating[i * 2 + 1];
            Preconditions.checkPair(key, value);
            // A repeated key keeps its first position but takes the new value. For pairs (a,1),
            // (b,2), (a,3), the order is a, b and a maps to 3.
            Object previous = map.entries.put(key, value);
            if (previous != null) {
                ErrorHolder duplicate = new ErrorHolder(key, previous, value);
                if (builder == null) {
                    throw duplicate.toException();
                }
                // Each duplicate overwrites source, so with a builder only the last duplicate
                // stays recorded.
                builder.source = duplicate;
            }
        }
        return map;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return java.util.Collections.unmodifiableMap(entries).entrySet();
    }
}
