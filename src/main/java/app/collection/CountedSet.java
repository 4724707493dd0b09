/*
 * Abstract set base whose final size() forwards to the abstract count(), so subclasses supply
 * their element count only through count().
 */
package app.collection;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class CountedSet<T> extends AbstractSet<T> implements Set<T>, KMappedMarker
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
