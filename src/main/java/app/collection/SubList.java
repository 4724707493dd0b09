/*
 * Read-only window onto part of a Kotlin AbstractList: it keeps the source, a start offset and a
 * length, and get maps index i to source index offset + i, so reads reflect the source's current
 * contents.
 */
package app.collection;

import kotlin.collections.AbstractList;

import java.util.List;
import java.util.RandomAccess;

public final class SubList<E> extends AbstractList<E> implements RandomAccess
{
    public final AbstractList<? extends E> source;
    public final int offset;
    public final int size;

    public SubList(AbstractList<? extends E> source, int fromIndex, int toIndex)
    {
        super();
        this.source = source;
        this.offset = fromIndex;
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, source.getSize());
        this.size = (toIndex - fromIndex);
    }

    @Override
    public int getSize()
    {
        return size;
    }

    @Override
    public E get(int index)
    {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return source.get(offset + index);
    }

    @Override public List<E> subList(int fromIndex, int toIndex)
    {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
        int offset = this.offset;
        // Nested ranges are rebased onto the original source rather than wrapping this view, e.g.
        // a SubList over 2..5 asked for 1..3 reads source indexes 3 and 4.
        return new SubList<>(source, fromIndex + offset, toIndex + offset);
    }
}
