// Stand-in for Guava's ImmutableListMultimap (the shrunk copy bundled with Media3; not one to one with Guava).
package collect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Names with one or more values each, in the order they came.
 */
public final class Headers {
    /**
     * The values by name; its key set is a KeySet.
     */
    public static final class ValueMap extends LinkedHashMap<Object, List<Object>> {
        @Override
        public KeySet keySet() {
            return new KeySet(super.keySet());
        }
    }

    public final ValueMap map = new ValueMap();

    public Headers(List<Map.Entry<String, String>> entries) {
        for (Map.Entry<String, String> entry : entries) {
            // Null names and values are kept, where Guava's multimap builder throws
            // NullPointerException for either.
            map.computeIfAbsent(entry.getKey(), key -> new ArrayList<>()).add(entry.getValue());
        }
    }

    /**
     * The values of name, none when it is absent.
     */
    public FrozenList getAll(Object name) {
        List<Object> values = map.get(name);
        return values == null ? new FrozenList(new Object[0]) : FrozenList.copyOf(values);
    }

    /**
     * The last value of name, or null.
     */
    public String get(Object name) {
        List<Object> values = map.get(name);
        return values == null ? null : (String) values.get(values.size() - 1);
    }
}
