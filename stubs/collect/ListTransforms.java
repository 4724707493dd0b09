// Stand-in for Guava's Lists.transform (the shrunk copy bundled with Media3; not one to one with Guava).
package collect;

import java.util.ArrayList;
import java.util.List;

import mapper.Mapper;

/** Maps each item of a list, in order. */
public final class ListTransforms {
    private ListTransforms() {
    }

    public static List transform(List items, Mapper function) {
        // Every item is mapped now into a copy, where Guava's Lists.transform gives a lazy view
        // that follows later changes to items.
        ArrayList mapped = new ArrayList(items.size());
        for (Object item : items) {
            mapped.add(function.apply(item));
        }
        return mapped;
    }
}
