/*
 * A read-only window of size elements onto another ImmutableList, starting at offset. Reads add
 * offset to the index, and start and end indices are given in the source's terms. Taking a subList
 * of this view goes straight to the source rather than wrapping the view again.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends ImmutableList {

    public final ImmutableList source;
    public final transient int offset;
    public final transient int size;

    public SubListView(ImmutableList source, int offset, int size) {
        this.source = source;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against size before translation. With offset 3 and size 4, get(2)
        // reads source.get(5), while get(4) is rejected.
        StateFactory2.checkElementIndex(index, size);
        return source.get(index + offset);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // The range is checked against this view's size and then shifted. With offset 3,
        // subList(1, 3) becomes source.subList(4, 6).
        StateFactory2.checkRangeIndexes(fromIndex, toIndex, size);

        ImmutableList source = this.source;
        int offset = this.offset;
        return source.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object[] backingArray() {
        // The source's array is returned, and getStartIndex and getEndIndex locate this window
        // inside it.
        return source.backingArray();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final int getEndIndex() {
        // The end index is the source start plus offset plus size. A source starting at 0 with
        // offset 3 and size 4 ends at 7, exclusive.
        return source.getStartIndex() + offset + size;
    }

    @Override
    public final int getStartIndex() {
        return source.getStartIndex() + offset;
    }
}
