package n7;

import java.util.ArrayList;

/**
 * Stand-in for Guava's ImmutableList.Builder: b adds, f builds.
 */
public final class d0_2 {
    final ArrayList<Object> items = new ArrayList<>();

    public d0_2 b(Object item) {
        // Takes null, while Guava's builder throws on it.
        items.add(item);
        return this;
    }

    public w0_2 f() {
        return new w0_2(items.toArray());
    }
}
