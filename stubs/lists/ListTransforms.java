// Stand-in for the list transformation of a bundled collections library (not served by any registry).
package lists;

import java.util.ArrayList;
import java.util.List;

import mapper.Mapper;

/**
 * Maps every item of a list.
 */
public final class ListTransforms {
    private ListTransforms() {
    }

    public static List transform(List items, Mapper mapper) {
        List out = new ArrayList(items.size());
        for (Object item : items) {
            out.add(mapper.apply(item));
        }
        return out;
    }
}
