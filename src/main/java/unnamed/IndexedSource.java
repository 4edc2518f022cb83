/*
 * ElementIterable that can also return a nested ElementIterable for a given index.
 */
package unnamed;

public interface IndexedSource extends ElementIterable {
    ElementIterable at(int index);
}
