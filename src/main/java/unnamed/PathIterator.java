/*
 * Iterator with two modes chosen by the constructor. Kind 0 walks the bits of a BitPath from the
 * highest index down, yielding a ToggleState per bit, and kind 1 walks the components of a
 * ComponentPath upward from its offset. index is the shared cursor, and hasNext, next and remove
 * switch on kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PathIterator
        implements Iterator {
    public final int kind;
    public final Object iterationTarget;
    public int index;

    public PathIterator(BitPath bitPath) {
        this.kind = 0;
        this.iterationTarget = bitPath;
        // Starts at the top bit, so bits are yielded in descending order.
        this.index = bitPath.length - 1;
    }

    public PathIterator(ComponentPath componentPath) {
        this.kind = 1;
        this.iterationTarget = componentPath;
        // Starts at offset, so components before it are never returned.
        this.index = componentPath.offset;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index >= 0;
            case 1:
                return this.index < ((ComponentPath) this.iterationTarget).length;
            default:
                return this.index < ((Object[]) this.iterationTarget).length;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int n = this.index;
                BitPath bitPath = (BitPath) this.iterationTarget;
                ToggleState toggleState = new ToggleState();
                // enabled is true when bit n is clear, and bitValue is 2^n; for example, rawValue
                // 5 with length 3 yields (false, 4), (true, 2), (false, 1).
                toggleState.enabled = (bitPath.rawValue & (long) (1 << n)) == 0L;
                toggleState.bitValue = (int) Math.pow(2.0, n);
                this.index--;
                return toggleState;
            }
            case 1: {
                // Kind 1 throws NoSuchElementException once index reaches the path length.
                if (!this.hasNext()) {
                    throw new NoSuchElementException("No more elements.");
                }
                PathComponent[] pathComponentArray = ((ComponentPath) this.iterationTarget).components;
                int n = this.index;
                PathComponent pathComponent = pathComponentArray[n];
                this.index = n + 1;
                return pathComponent;
            }
            default: {
                int n = this.index;
                Object[] objectArray = (Object[]) this.iterationTarget;
                if (n == objectArray.length) {
                    throw new NoSuchElementException("Out of elements: " + this.index);
                }
                this.index = n + 1;
                return objectArray[n];
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Kind 0 accepts remove but does nothing, while kind 1 refuses it.
                return;
            case 1:
                throw new UnsupportedOperationException("Can't remove component from immutable Path!");
            default:
                throw new UnsupportedOperationException("Cannot remove element from an Array.");
        }
    }
}
