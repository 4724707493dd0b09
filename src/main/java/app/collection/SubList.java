package app.collection;

import bounds.IndexChecks;
import errors.Exceptions;
import format.Messages;

import java.util.List;
import java.util.RandomAccess;

public final class SubList<E> extends BaseList<E> implements RandomAccess
{
    public final BaseList<? extends E> source;
    public final int offset;
    public final int size;

    /**
     * A view over source, not a copy; every read goes through source.get(offset + index).
     */
    public SubList(BaseList<? extends E> source, int fromIndex, int toIndex)
    {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // Checked against the source's size. fromIndex 2 and toIndex 5 give size 3, covering
        // source indexes 2 to 4.
        IndexChecks.checkRange(fromIndex, toIndex, source.getSize());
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
            Exceptions.indexOutOfBounds(Messages.concat("index: ", index, ", size: ", size));
            return null;
        }
        return source.get(offset + index);
    }

    @Override public List<E> subList(int fromIndex, int toIndex)
    {
        IndexChecks.checkRange(fromIndex, toIndex, size);
        int offset = this.offset;
        // Offsets add up against the same source, so views never chain: offset 2 with subList(1,
        // 3) covers source indexes 3 to 4.
        return new SubList<>(source, fromIndex + offset, toIndex + offset);
    }
}
