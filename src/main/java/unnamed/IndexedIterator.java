/*
 * Base iterator over an index-addressed collection. index is the next position to read, size is
 * the bound set at construction, and canRemove permits one remove after each next. elementAt and
 * removeAt cast this object to ArrayCollectionIterator and use its kind to read keys (0), values
 * (1) or set entries (any other value) from source, so every subclass must be that type.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator<Object> {
    public int size;
    public int index;
    public boolean canRemove;
    public IndexedIterator(int n)
    {
        this.size = n;
    }

    @Override
    public final Object next() {
        int current;
        if (this.hasNext()) {
            current = this.index;
            Object element = this.elementAt(current);
            this.index = current + 1;
            this.canRemove = true;
            return element;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Stepping index back and shrinking size makes the next call read the element that
            // slid into the removed slot. For example, with size 3, two calls to next leave index
            // at 2; remove then deletes position 1 and leaves index 1 and size 2.
            int current = this.index + -1;
            this.index = current;
            this.removeAt(current);
            this.size = this.size + -1;
            // Cleared so that a second remove without an intervening next throws
            // IllegalStateException.
            this.canRemove = false;
        } else {
            throw new IllegalStateException();
        }
    }

    private Object elementAt(int position) {
        ArrayCollectionIterator iterator = (ArrayCollectionIterator) this;
        switch (iterator.kind) {
            case 0: return ((IndexedMap) iterator.source).keyAt(position);
            case 1: return ((IndexedMap) iterator.source).valueAt(position);
            default: return ((IndexedSet) iterator.source).array[position];
        }
    }

    private void removeAt(int n) {
        ArrayCollectionIterator iterator = (ArrayCollectionIterator) this;
        switch (iterator.kind) {
            case 0: ((IndexedMap) iterator.source).removeAt(n);
                return;
            case 1: ((IndexedMap) iterator.source).removeAt(n);
                return;
            default: ((IndexedSet) iterator.source).removeAt(n);
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        // size changes only through this iterator's remove, so removals or additions made directly
        // on the source are not reflected here.
        return this.index < this.size;
    }
}
