/*
 * Iterates forward and backward over a persistent vector whose elements sit in a 32-way trie plus
 * a separate tail array. A TrieIterator walks the trie part, and this class switches to the tail
 * once the trie is exhausted. The inherited index counts positions across both parts.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends TrieIteratorBase {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] root, int index, Object[] tail, int size, int maxDepth) {
        super(index, size, 0);
        Mapper.checkNotNullParameter(root, "root");
        Mapper.checkNotNullParameter(tail, "tail");
        this.tail = tail;

        int rootSize = size - 1;
        // Every element except the last block of up to 32 is in the trie. Example: size 70 gives
        // 69 & ~31 = 64, so indices 0 to 63 come from the trie and 64 to 69 from tail; size 64
        // gives 32, leaving 32 elements in tail.
        int treeSize = rootSize & ~31;
        // A start index inside the tail puts the trie iterator at its end, so next goes straight
        // to the tail.
        int splitPoint = (index > treeSize) ? treeSize : index;

        this.trieIterator = new TrieIterator(root, splitPoint, treeSize, maxDepth);
    }

    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }

        TrieIterator trieIter = this.trieIterator;

        if(trieIter.hasNext()) {
            int nextIndex = this.currentIndex() + 1;
            this.setIndex(nextIndex);

            return trieIter.next();
        }

        int currentIdx = this.currentIndex();
        int adjustedIdx = currentIdx + 1;
        this.setIndex(adjustedIdx);

        // The tail position is the global index minus the trie size; for example, index 65 with a
        // trie size of 64 reads tail[1].
        return tail[currentIdx - trieIter.tailOffset()];
    }

    public final Object previous() {
        if(!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            int currentIdx = this.currentIndex();
            TrieIterator trieIter = this.trieIterator;
            int treeSize = trieIter.tailOffset();

            // Stepping back from above the trie size stays in the tail; from exactly the trie size
            // it moves into the trie's last element.
            if(currentIdx > treeSize) {
                int adjustedIdx = this.currentIndex() - 1;
                this.setIndex(adjustedIdx);

                return tail[this.currentIndex() - trieIter.tailOffset()];
            } else {
                int adjustedIdx = this.currentIndex() - 1;
                this.setIndex(adjustedIdx);

                return trieIter.previous();
            }
        }
    }
}
