/*
 * Trie node keyed by code points in a SparseArray. insert walks an entry's code points from index
 * i to end, creates single-slot child nodes where needed, and stores the entry on the last node it
 * reaches.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrie {
    public final SparseArray children;
    public TrieEntry value;

    public SparseTrie(int i) {
        this.children = new SparseArray(i);
    }

    public final void insert(TrieEntry entry, int i, int end) {
        int key = entry.codepointAt(i);
        SparseArray children = this.children;
        SparseTrie sparseTrie;
        if (children == null) {
            sparseTrie = null;
        } else {
            sparseTrie = (SparseTrie) children.get(key);
        }
        if (sparseTrie == null) {
            sparseTrie = new SparseTrie(1);
            children.put(entry.codepointAt(i), sparseTrie);
        }
        // end is an inclusive index: inserting with i 0 and end 2 descends three levels, for code
        // points 0, 1 and 2, and stores the entry on the third node.
        if (end > i) {
            sparseTrie.insert(entry, i + 1, end);
        } else {
            sparseTrie.value = entry;
        }
    }
}
