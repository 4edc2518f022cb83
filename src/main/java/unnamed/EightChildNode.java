/*
 * Iterator node built with exactly eight children, all of one kind. An int argument of 1 or 2 is
 * used as the kind and any other value becomes 0. The node itself is null-checked before being
 * passed to the superclass.
 */
package unnamed;

public final class EightChildNode extends TrieNodeIterator {
    private static final TrieNodeChild[] createChildren(TrieNode trieNode, int i) {
        Intrinsics.checkNotNullParameter(trieNode, "node");
        int kind = i == 1 ? 1 : i == 2 ? 2 : 0;
        TrieNodeChild[] children = new TrieNodeChild[8];
        for (int i2 = 0; i2 < 8; i2++) {
            children[i2] = new ChildNodeImpl(kind);
        }
        return children;
    }

    public EightChildNode(TrieNode trieNode, int i) {
        super(trieNode, createChildren(trieNode, i));
    }
}
