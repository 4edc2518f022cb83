/*
 * Presents the keys of a map from keys to collections as a set, and keeps the owner's total count
 * c.e in step when whole entries are dropped. Removing a key clears its collection and subtracts
 * that collection's size from the count. clear works by calling the iterator's remove for each
 * entry. Equality and hash code follow the map's key set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class y0 extends qz6 {
    public final h1 c;
    public final Map b;

    public y0(h1 owner, Map subMap) {
        super(0);
        this.c = owner;
        // getClass() rejects a null map with NullPointerException.
        subMap.getClass();
        this.b = subMap;
    }

    @Override
    public final void clear() {
        Iterator it = iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public final Iterator iterator() {
        Iterator entryIterator = b.entrySet().iterator();
        return new w0(this, entryIterator);
    }

    @Override
    public final boolean remove(Object key) {
        int count = 0;
        // Returns true only when the key held a non-empty collection. For example, a key with
        // three values lowers c.e by 3, while an absent key or an empty collection returns false.
        Collection collection = (Collection) this.b.remove(key);
        if (collection != null) {
            count = collection.size();
            collection.clear();
            this.c.e -= count;
        }
        return count > 0;
    }

    public final boolean a(Object key) {
        return this.b.containsKey(key);
    }

    public final boolean c() {
        return this.b.isEmpty();
    }

    @Override
    public final boolean contains(Object o) {
        return a(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.b.keySet().containsAll(collection);
    }

    public final int d() {
        return this.b.size();
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || this.b.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return this.b.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return c();
    }

    @Override
    public final int size() {
        return d();
    }
}
