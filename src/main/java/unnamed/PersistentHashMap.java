/*
 * Immutable hash map backed by a HashNode trie. Every operation hashes the key, with a null key
 * hashing to 0, and works on the root at shift 0. put returns a new map built around the updated
 * root and leaves this map unchanged.
 */
package unnamed;

public final class PersistentHashMap extends MapBase implements ImmutableMapLike {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(HashNode.EMPTY, 0);
    public final HashNode root;
    public final int size;

    public PersistentHashMap(HashNode node, int n) {
        super();
        AccountScreens.checkNotNullParameter(node, "node");
        this.root = node;
        this.size = n;
    }

    public final PersistentHashMap put(Object object, ValueEntry entry) {
        int hash;
        if (object != null) {
            hash = object.hashCode();
        } else {
            hash = 0;
        }
        NodeUpdate operationResult = this.root.put(object, hash, 0, entry);
        // A null update means the trie did not change, so the same instance is returned and no new
        // map is allocated.
        if (operationResult == null) {
            return this;
        }
        // The new count is the old size plus sizeDelta from the node update, so the size is kept
        // without walking the trie.
        return new PersistentHashMap((HashNode)operationResult.node, this.size + operationResult.sizeDelta);
    }

    @Override
    public final boolean containsKey(Object key) {
        int hash;
        if(key != null) {
            hash = key.hashCode();
        }
        else {
            hash = 0;
        }
        return this.root.containsKey(hash, 0, key);
    }

    @Override
    public final Object get(Object object) {
        int hash;
        if (object != null) {
            hash = object.hashCode();
        } else {
            hash = 0;
        }
        return this.root.get(hash, 0, object);
    }
}
