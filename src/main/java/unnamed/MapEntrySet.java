/*
 * Presents a multimap's key-to-collection storage as a set of entries, passing size, emptiness and
 * clearing straight to the storage. Membership is checked against the storage's submap entry set.
 * Removing an entry drops its key from the multimap's backing map, empties the key's value
 * collection and lowers the multimap's totalSize by that count. Bulk removal and retention first
 * try the inherited implementations and, if those throw UnsupportedOperationException, fall back
 * to per-element work built on contains and remove.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet extends AbstractEntrySetBase {
    public final int backingSize() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object o) {
        Collection entries = this.map.submap.entrySet();
        Objects.requireNonNull(entries);
        boolean contained = false;
        try {
            contained = entries.contains(o);
        } catch (ClassCastException | NullPointerException e) {
            // unsupported element types count as absent
        }
        return contained;
    }

    public final boolean isBackingEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean remove(Object o) {
        // A successful contains means o is an entry of the entry set, so the cast below cannot
        // fail. From then on the method returns true, even if the backing remove yields null.
        if (!this.contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Objects.requireNonNull(entry);
        MultimapBackend multimap = this.map.multimap;
        Object key = entry.getKey();
        Map backingMap = multimap.map;
        Objects.requireNonNull(backingMap);
        Object removed = null;
        try {
            removed = backingMap.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // unsupported key types are treated as missing
        }
        // The whole value collection for the key goes, not just one value. Example: a key holding
        // 3 values with totalSize 10 leaves an empty collection and totalSize 7.
        Collection values = (Collection) removed;
        if (values != null) {
            int size = values.size();
            values.clear();
            multimap.totalSize -= size;
        }
        return true;
    }

    public final void clearBackingMap() {
        this.map.clear();
    }

    public final boolean removeAllEntries(Collection elements) {
        try {
            Objects.requireNonNull(elements);
            // The fallback removes one element at a time and ORs the results, so it reports true
            // if any element was present.
            return super.removeAll((Collection) elements);
        } catch (UnsupportedOperationException e) {
            Iterator iterator = elements.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                changed |= this.remove(iterator.next());
            }
            return changed;
        }
    }

    public final boolean retainAllEntries(Collection elements) {
        try {
            Objects.requireNonNull(elements);
            return super.retainAll((Collection) elements);
        } catch (UnsupportedOperationException e) {
            // initial capacity for the expected number of keys
            int capacity = elements.size();
            // Sizes the HashSet so the expected keys fit at the default 0.75 load factor without
            // resizing. Example: 2 elements give 3, 10 give (int)(10 / 0.75 + 1) = 14, and sizes
            // of 2^30 or more are capped at Integer.MAX_VALUE.
            if (capacity < 3) {
                ArgumentChecks.checkNonnegative(capacity, "expectedSize");
                capacity++;
            } else if (capacity < 1073741824) {
                capacity = (int) (capacity / 0.75F + 1.0F);
            } else {
                capacity = Integer.MAX_VALUE;
            }
            HashSet keys = new HashSet<>(capacity);
            for (Object element : elements) {
                // Only arguments that are present entries contribute their key, so retention works
                // per key: any key not collected here is dropped through keySet().retainAll.
                if (this.contains(element) && element instanceof Map.Entry) {
                    keys.add(((Map.Entry) element).getKey());
                }
            }
            return this.map.keySet().retainAll(keys);
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.isBackingEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapEntryIterator(this.map);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.removeAllEntries(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.retainAllEntries(elements);
    }

    @Override
    public final int size() {
        return this.backingSize();
    }

    @Override
    public final void clear() {
        this.clearBackingMap();
    }

    public MapEntrySet(MultimapStorage map) {
        super(0);
        this.map = map;
    }

    public final MultimapStorage map;
}
