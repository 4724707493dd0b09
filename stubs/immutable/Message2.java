// Stand-in for Guava's ImmutableList (the shrunk copy bundled with Media3), under another name the app uses.
package immutable;

import collect.FrozenList;

/**
 * The same list as collect.FrozenList; the app names it several ways.
 */
public class Message2 extends FrozenList {
    public Message2(Object[] items) {
        super(items);
    }
}
