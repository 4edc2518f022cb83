/*
 * Map entry handed out during iteration. Its setValue writes through to the backing map and keeps
 * the iterating storage in step with it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class WritableMapEntry extends BaseMapEntry implements MutableEntry {
    public final MapStorage parentIterator;
    public Object value;

    public WritableMapEntry(MapStorage mapStorage, Object obj, Object obj2) {
        super(obj, obj2);
        AccountScreens.checkNotNullParameter(mapStorage, "parentIterator");
        this.parentIterator = mapStorage;
        this.value = obj2;
    }

    @Override
    public final Object setValue(Object obj) {
        // Updates the entry's own copy first, then writes to the map only if the key is still
        // present; if the key was removed, only this entry changes. The previous entry value is
        // returned either way.
        Object obj3 = this.value;
        this.value = obj;
        HashStorage storage = (HashStorage) this.parentIterator.storage;
        BackingMap entries = storage.entries;
        Object obj4 = this.key;
        if (entries.containsKey(obj4)) {
            boolean modified = storage.modified;
            if (modified) {
                if (!modified) {
                    throw new NoSuchElementException();
                }
                // The key at the iterator's current node position is captured before the put, and
                // its hash, 0 for a null key, is used afterwards.
                Node node = storage.table[storage.index];
                Object obj2 = node.nodes[node.index];
                entries.put(obj4, obj);
                // re-position the iterator on the key it pointed at before the write
                storage.refresh(obj2 != null ? obj2.hashCode() : 0, entries.root, obj2, 0);
            } else {
                entries.put(obj4, obj);
            }
            // Copying modCount after the write keeps the storage's count equal to the map's.
            storage.modCount = entries.modCount;
        }
        return obj3;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
