// Stand-in for Guava's ImmutableList (the shrunk copy bundled with Media3; not one to one with Guava).
package collect;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list that cannot change.
 */
public class FrozenList extends AbstractList<Object> {
    final Object[] items;

    public FrozenList(Object[] items) {
        this.items = items;
    }

    /**
     * Null items are kept, where Guava's ImmutableList.copyOf throws NullPointerException on one.
     */
    public static FrozenList copyOf(Collection<?> items) {
        return new FrozenList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
