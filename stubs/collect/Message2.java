// Stand-in for Guava's ImmutableList (the shrunk copy bundled with Media3), under the second name the app uses.
package collect;

import java.util.Collection;

/**
 * The same list as FrozenList; the app names it both ways.
 */
public class Message2 extends FrozenList {
    public static final Message2 EMPTY = new Message2(new Object[0]);

    public Message2(Object[] items) {
        super(items);
    }

    public static Message2 copyOf(Collection<?> items) {
        return new Message2(items.toArray());
    }
}
