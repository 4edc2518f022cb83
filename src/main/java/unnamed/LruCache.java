/*
 * A linked entry map with a HashMap index from key to node, so findNode avoids walking the list.
 * put appends new keys at the end and leaves existing entries untouched.
 */
package unnamed;

import java.util.HashMap;

public final class LruCache extends LinkedEntryMap {

    public final HashMap cache = new HashMap<>();


    @Override
    public final Object put(Object key, Object value) {
        MapEntryNode node;

        node = findNode(key);
        // Unlike Map.put, an existing key keeps its old value, and that old value is returned.
        if (node != null) {
            return node.value;
        }
        HashMap hashMap = this.cache;
       
        node = new MapEntryNode(key, value);
        size++;
        MapEntryNode last = this.end;
       
        if (last == null) {
            start = node;
            end = node;
        } else {
            last.next = node;
            node.previous = last;
            end = node;
        }
       
       
        // Indexing the node here is what lets findNode find it, and remove drops the index entry
        // again.
        hashMap.put(key, node);
        return null;
    }

    @Override
    public final MapEntryNode findNode(Object key) {
        return (MapEntryNode) cache.get(key);
    }

    @Override
    public final Object remove(Object key) {
        Object removedValue = super.remove(key);
        cache.remove(key);
        return removedValue;
    }
}
