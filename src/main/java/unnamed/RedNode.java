/*
 * Red-black tree node that always reports red. It builds altered versions through copy and counts
 * its subtree recursively.
 */
package unnamed;

public final class RedNode extends RedBlackNode {
    /**
     * Leaf form: both children are EmptyTreeNode.INSTANCE.
     */
    public RedNode(Object obj, Object obj2) {
        super(obj, obj2, EmptyTreeNode.INSTANCE, EmptyTreeNode.INSTANCE);
    }

    public RedNode(Object obj, Object obj2, SortedTreeNode sortedTreeNode, SortedTreeNode sortedTreeNode2) {
        super(obj, obj2, sortedTreeNode, sortedTreeNode2);
    }

    @Override
    public final boolean isBlack() {
        return false;
    }

    @Override
    public final NodeColor getColor() {
        return NodeColor.RED;
    }

    @Override
    public final RedBlackNode copy(Object obj, Object obj2, SortedTreeNode sortedTreeNode, SortedTreeNode sortedTreeNode2) {
        RedNode redNode;
        Object obj3;
        Object obj4;
        SortedTreeNode sortedTreeNode3;
        SortedTreeNode sortedTreeNode4;
        Object obj5 = obj;
        Object obj6 = obj2;
        SortedTreeNode sortedTreeNode5 = sortedTreeNode;
        SortedTreeNode sortedTreeNode6 = sortedTreeNode2;
        if (obj5 == null) {
            obj3 = this.key;
            redNode = this;
        } else {
            redNode = this;
            obj3 = obj5;
        }
        if (obj6 == null) {
            obj4 = redNode.value;
        } else {
            obj4 = obj6;
        }
        if (sortedTreeNode5 == null) {
            sortedTreeNode3 = redNode.left;
        } else {
            sortedTreeNode3 = sortedTreeNode5;
        }
        if (sortedTreeNode6 == null) {
            sortedTreeNode4 = redNode.right;
        } else {
            sortedTreeNode4 = sortedTreeNode6;
        }
        return new RedNode(obj3, obj4, sortedTreeNode3, sortedTreeNode4);
    }

    @Override
    public final int size() {
        return this.right.size() + this.left.size() + 1;
    }
}
