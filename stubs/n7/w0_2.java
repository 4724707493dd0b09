package n7;

/**
 * Stand-in for Guava's RegularImmutableList: a fixed list over an array.
 */
public final class w0_2 implements g0_2 {
    final Object[] items;

    public w0_2(Object[] items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }
}
