/*
 * A char range whose step is fixed at 1. The constructor computes last once from both bounds, and
 * each iterator() call returns a new iterator over first, last and step.
 */
package unnamed;

import java.util.Iterator;

public abstract class CharProgression implements Iterable<Character>, IterableMarker {
    public final char last;
    public final char first;
    public final int step;

    public CharProgression(char c, char c2) {
        this.first = c;
        this.last = (char) AccountScreens.progressionLastElement(c, c2, 1);
        this.step = 1;
    }

    @Override // java.lang.Iterable
    public final Iterator<Character> iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
