// Stand-in for Guava's ImmutableList (the shrunk copy bundled with Media3), under another name the app uses.
package immutable;

import collect.FrozenList;

import java.util.Collection;

/**
 * The same list as collect.FrozenList; the app names it several ways.
 */
public final class Helper extends FrozenList {
    public Helper(Object[] items) {
        super(items);
    }

    public static Helper copyOf(Collection<?> items) {
        return new Helper(items.toArray());
    }
}
