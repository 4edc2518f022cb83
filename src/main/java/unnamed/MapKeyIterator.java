/*
 * Base iterator over the occupied slots of a hash map core. index points at the next occupied
 * slot, or equals the length when iteration is done. lastReturned holds the slot last handed out,
 * or -1. remove deletes that slot once and then needs another next before it can be called again.
 */
package unnamed;

public abstract class MapKeyIterator
{
    public int index;
    public int lastReturned;
    public final HashMapCore map;

    public MapKeyIterator(final HashMapCore map) {
        NullChecks.checkParameterNotNull(map, "map");
        this.map = map;
        this.lastReturned = -1;
        // Called at construction so that hasNext is correct before the first next.
        this.advance();
    }

    // Skips empty slots until the next occupied one or the end.
    public final void advance() {
        while (true) {
            final int index = this.index;
            final HashMapCore map = this.map;
            // A negative slot value marks an empty slot; the scan stops at the first non-negative
            // one.
            if (index >= map.length || map.slots[index] >= 0) {
                break;
            }
            this.index = index + 1;
        }
    }

    public final boolean hasNext() {
        return this.index < this.map.length;
    }

    public final void remove() {
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
        }
        final HashMapCore map = this.map;
        map.ensureMutable();
        map.removeAt(this.lastReturned);
        this.lastReturned = -1;
    }
}
