// Stand-in for the immutable-list factories of a bundled collections library (not served by any registry).
package lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds lists that cannot be changed.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List copyOf(List items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
