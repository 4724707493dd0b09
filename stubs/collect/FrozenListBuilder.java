// Stand-in for Guava's ImmutableList.Builder (the shrunk copy bundled with Media3; not one to one with Guava).
package collect;

import java.util.ArrayList;

/**
 * Collects items for a list that cannot change.
 */
public final class FrozenListBuilder {
    final ArrayList<Object> items;

    public FrozenListBuilder(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public FrozenListBuilder add(Object item) {
        // Null is added like any item, where Guava's list builder throws NullPointerException.
        items.add(item);
        return this;
    }

    public Message2 build() {
        return Message2.copyOf(items);
    }
}
