package app.collection;

import java.util.AbstractSet;
import java.util.Set;
import markers.MarkerInterface;

/**
 * size() is final and forwards to count(), which subclasses implement instead.
 */
public abstract class CountedSet<T> extends AbstractSet<T> implements Set<T>, MarkerInterface
{
    public CountedSet()
    {
    }

    public abstract int count();

    @Override
    public final int size()
    {
        return count();
    }

    public CountedSet(int ignored)
    {
    }
}
