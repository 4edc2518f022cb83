/*
 * List view over an Entry array in which size and element reads come straight from the array. The
 * search methods reject non-Entry arguments before delegating to the base list.
 */
package unnamed;

import java.util.RandomAccess;

public final class ImmutableEntryList
extends ImmutableListBase
implements RandomAccess {
    public final Entry[] entries;
    public final int[] indices;

    public ImmutableEntryList(Entry[] entries, int[] indices) {
        this.entries = entries;
        this.indices = indices;
    }

    @Override
    public final boolean contains(Object object) {
        Entry entry;
        // Non-Entry arguments return false without reaching the superclass search.
        if (object instanceof Entry && super.contains(entry = (Entry)object)) {
            return true;
        }
        return false;
    }

    @Override
    public final int indexOf(Object object) {
        Entry entry;
        if (object instanceof Entry) {
            entry = (Entry) object;
            return super.indexOf(entry);
        }
        // A null argument also lands here, since null is never an instance of Entry.
        return -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        Entry entry;
        if (object instanceof Entry) {
            entry = (Entry) object;
            return super.lastIndexOf(entry);
        }
        return -1;
    }

    @Override
    public final Object get(int n) {
        // There is no range check, so an n outside 0..length-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.entries[n];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }
}
