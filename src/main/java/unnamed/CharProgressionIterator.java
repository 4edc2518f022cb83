/*
 * Iterates chars from a start value to a last value by a fixed int step and yields each as a boxed
 * char. hasMore tracks whether the last value is still to be returned. Removal is rejected.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharProgressionIterator implements Iterator, CharIteratorBase {
    public int current;
    public boolean hasMore;
    public final int last;
    public final int step;

    public CharProgressionIterator(char c, char c2, int i) {
        this.step = i;
        this.last = c2;
        boolean z = false;
        // A positive step needs start <= last and any other step needs start >= last. For example,
        // ('a', 'c', 1) starts with hasMore true, while ('c', 'a', 1) is empty from the start.
        if (i > 0 ? Intrinsics.compare(c, c2) <= 0 : Intrinsics.compare(c, c2) >= 0) {
            z = true;
        }
        this.hasMore = z;
        // For an empty range, current is set to last, but hasNext is already false so it is never
        // handed out.
        this.current = !z ? c2 : c;
    }

    public final Object nextChar() {
        int i = this.current;
        // Before last is reached, each call advances by step. Reaching last clears hasMore and
        // still returns it once, and a further call throws NoSuchElementException. For example,
        // 'a' to 'c' with step 1 yields a, b, c.
        if (i != this.last) {
            this.current += this.step;
        } else if (this.hasMore) {
            this.hasMore = false;
        } else {
            throw new NoSuchElementException();
        }
        return (char) i;
    }

    public final void throwUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return nextChar();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throwUnsupported();
        // Unreachable, because throwUnsupported always throws; it marks that remove never returns
        // normally.
        throw null;
    }
}
