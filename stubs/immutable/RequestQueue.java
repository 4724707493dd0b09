// Stand-in for Guava's ImmutableList.Builder (the shrunk copy bundled with Media3).
package immutable;

import java.util.ArrayList;

/**
 * Collects items for a list that cannot change.
 */
public final class RequestQueue {
    final ArrayList<Object> items = new ArrayList<>();

    public RequestQueue add(Object item) {
        // Null is accepted here; Guava's builder throws NullPointerException.
        items.add(item);
        return this;
    }

    public Message2 build() {
        return new Message2(items.toArray());
    }
}
