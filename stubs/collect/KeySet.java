// Stand-in for Guava's ImmutableSet (the shrunk copy bundled with Media3; not one to one with Guava).
package collect;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A set that cannot change, in the order its items came.
 */
public final class KeySet extends AbstractSet<Object> {
    final FrozenList items;

    public KeySet(Collection<?> items) {
        // Duplicates in items are all kept, so size can count one item twice, where Guava's
        // ImmutableSet.copyOf keeps each once.
        this.items = FrozenList.copyOf(new ArrayList<>(items));
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    public Iterator<Object> frozenIterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
