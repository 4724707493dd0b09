/*
 * Abstract list base whose subclasses implement count() and removeAt(int); the final size() and
 * remove(int) forward to them, so subclasses cannot override those two directly.
 */
package app.collection;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class CountedList<E> extends AbstractList<E> implements List<E>, KMappedMarker
{
    public CountedList()
    {
    }

    public abstract int count();

    @Override
    public final int size()
    {
        return count();
    }

    public abstract E removeAt(int index);

    @Override
    public final E remove(int index)
    {
        return removeAt(index);
    }

    public CountedList(int ignored)
    {
    }
}
