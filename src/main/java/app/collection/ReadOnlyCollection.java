/*
 * Wraps an array as a fixed Collection view: queries read the array directly, iteration uses the
 * Kotlin array iterator, and every mutating method throws UnsupportedOperationException. The
 * constructor keeps the array reference as given, so later writes to that array show through size,
 * contains and iteration.
 */
package app.collection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyCollection<T> implements Collection<T>, KMappedMarker
{
    public final T[] items;

    public ReadOnlyCollection(T[] items)
    {
        this.items = items;
    }

    @Override
    public boolean contains(Object obj)
    {
        // Linear scan that stops at the first match; a null argument matches only null slots,
        // otherwise the argument's equals decides, so each lookup costs O(n).
        int index = -1;
        if (obj == null) {
            for (int i = 0; i < items.length; i++) {
                if (items[i] == null) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < items.length; i++) {
                if (obj.equals(items[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    @Override
    public boolean addAll(Collection<? extends T> elements)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<?> elements)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<?> elements)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(final Object ob)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(final Object ob)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Iterator<T> iterator()
    {
        return ArrayIteratorKt.iterator(items);
    }

    @Override
    public boolean isEmpty()
    {
        return items.length == 0;
    }

    @Override
    public int size()
    {
        return items.length;
    }

    @Override
    public boolean containsAll(Collection<?> elements)
    {
        // An empty argument returns true at once; otherwise each element is checked with contains,
        // costing O(n·m) and returning false at the first miss.
        boolean b = elements.isEmpty();
        if (b) return true;
        for (Object ob : elements)
            if (!contains(ob))
                return false;
        return true;
    }

    @Override public Object[] toArray()
    {
        // Returns the backing array itself when its runtime class is exactly Object[], so writes
        // into the result change this collection; a typed array such as String[] is copied into a
        // new Object[] instead.
        if (items.getClass().equals(Object[].class))
            return items;
        else return
                Arrays.copyOf(items, items.length, Object[].class);
    }

    @Override
    public <T> T[] toArray(final T[] ts)
    {
        return (T[]) CollectionToArray.toArray(this, ts);
    }
}
