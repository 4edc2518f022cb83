/*
 * Red-black tree node following the left-leaning red-black rules. put and remove return new
 * subtrees built through copy and copyWith, and rebalance them on the way back up the recursion.
 * Subclasses supply the color and copy. Empty children are the shared SdkHelpers.emptyTree rather
 * than null, so child calls need no null checks.
 */
package unnamed;

import java.util.Comparator;

public abstract class RedBlackNode implements SortedTreeNode {
    public final Object key;
    public SortedTreeNode left;
    public final SortedTreeNode right;
    public final Object value;

    @Override
    public final SortedTreeNode put(Object key, Object value, Comparator comparator) {
        // Descends left or right by the comparator, and an equal key gets a copy of this node with
        // the new key and value. balance() runs at each level as the recursion unwinds.
        int cmp = comparator.compare(key, this.key);
        return (cmp < 0 ? copy(null, null, this.left.put(key, value, comparator), null)
                : cmp == 0 ? copy(key, value, null, null) : copy(null, null, null, this.right.put(key, value, comparator))).balance();
    }

    /**
     * A null left or right keeps this node's current child. The color picks RedNode or BlackNode,
     * so any recolor produces a new node object.
     */
    public final RedBlackNode copyWith(NodeColor color, SortedTreeNode left, SortedTreeNode right) {
        if (left == null) {
            left = this.left;
        }
        if (right == null) {
            right = this.right;
        }
        Object key = this.key;
        Object value = this.value;
        if (color == NodeColor.RED) {
            return new RedNode(key, value, left, right);
        }
        return new BlackNode(key, value, left, right);
    }

    @Override
    public final SortedTreeNode remove(Object key, Comparator comparator) {
        RedBlackNode result;
        // Before going left, if the left child and its left child are both black, doubleRotateLeft
        // pushes a red link down. This way the recursion does not remove from a 2-node.
        if (comparator.compare(key, this.key) < 0) {
            RedBlackNode node;
            if (!this.left.isEmpty() && !this.left.isRed() && !((RedBlackNode) this.left).left.isRed()) {
                node = doubleRotateLeft();
            } else {
                node = this;
            }
            result = node.copy(null, null, node.left.remove(key, comparator), null);
        } else {
            RedBlackNode node;
            // A red left link is rotated right first so the key being removed can end up on the
            // right side.
            if (this.left.isRed()) {
                node = rotateRight();
            } else {
                node = this;
            }
            if (!node.right.isEmpty()) {
                SortedTreeNode right = node.right;
                // If the right child and its left child are both black, colors are flipped. When
                // that leaves the left grandchild red, a right rotation and another flip follow,
                // which moves a red link to the right.
                if (!right.isRed() && !((RedBlackNode) right).left.isRed()) {
                    node = node.flipColors();
                    if (node.left.getLeft().isRed()) {
                        node = node.rotateRight().flipColors();
                    }
                }
            }
            // On a match with an empty right subtree, this subtree becomes empty. Otherwise the
            // node takes the key and value of the right subtree's minimum, and that minimum is
            // removed from the right.
            if (comparator.compare(key, node.key) == 0) {
                SortedTreeNode right = node.right;
                if (right.isEmpty()) {
                    return SdkHelpers.emptyTree;
                }
                SortedTreeNode min = right.minNode();
                result = node.copy(min.getKey(), min.getValue(), null, ((RedBlackNode) right).removeMin());
            } else {
                result = node.copy(null, null, null, node.right.remove(key, comparator));
            }
        }
        return result.balance();
    }

    @Override
    public final void forEach(RangeBound action) {
        this.left.forEach(action);
        action.visit(this.key, this.value);
        this.right.forEach(action);
    }

    @Override
    public final SortedTreeNode minNode() {
        if (this.left.isEmpty()) {
            return this;
        }
        return this.left.minNode();
    }

    @Override
    public final SortedTreeNode maxNode() {
        SortedTreeNode right = this.right;
        if (right.isEmpty()) {
            return this;
        }
        return right.maxNode();
    }

    public abstract NodeColor getColor();

    public abstract RedBlackNode copy(Object key, Object value, SortedTreeNode left, SortedTreeNode right);

    @Override
    public final SortedTreeNode getLeft() {
        return this.left;
    }

    @Override
    public final SortedTreeNode getRight() {
        return this.right;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public RedBlackNode(Object key, Object value, SortedTreeNode left, SortedTreeNode right) {
        this.key = key;
        this.value = value;
        SdkHelpers empty = SdkHelpers.emptyTree;
        this.left = left == null ? empty : left;
        this.right = right == null ? empty : right;
    }

    public void setLeft(RedBlackNode left) {
        this.left = left;
    }

    /**
     * The left child becomes the subtree root with this node's color. This node, recolored red,
     * becomes its right child and takes over the left child's right subtree. Requires a non-empty
     * left child.
     */
    public final RedBlackNode rotateRight() {
        RedBlackNode node = copyWith(NodeColor.RED, ((RedBlackNode) this.left).right, null);
        return (RedBlackNode) this.left.makeNode(getColor(), null, node);
    }

    public final SortedTreeNode removeMin() {
        // With no left child, this node is the minimum and is replaced by the empty tree.
        // Otherwise a red link is moved left if needed and the recursion continues left.
        if (this.left.isEmpty()) {
            return SdkHelpers.emptyTree;
        }
        RedBlackNode node;
        if (!this.left.isRed() && !this.left.getLeft().isRed()) {
            node = doubleRotateLeft();
        } else {
            node = this;
        }
        return node.copy(null, null, ((RedBlackNode) node.left).removeMin(), null).balance();
    }

    /**
     * Applies three fix-ups in order. A lone red right link is turned left, two reds in a row on
     * the left are rotated right, and two red children are split by flipping colors. Each step can
     * create the case the next one handles.
     */
    public final RedBlackNode balance() {
        RedBlackNode node;
        if (this.right.isRed() && !this.left.isRed()) {
            node = rotateLeft();
        } else {
            node = this;
        }
        if (node.left.isRed() && ((RedBlackNode) node.left).left.isRed()) {
            node = node.rotateRight();
        }
        return node.left.isRed() && node.right.isRed() ? node.flipColors() : node;
    }

    /**
     * Mirror of rotateRight: the right child becomes the root with this node's color, and this
     * node, now red, becomes its left child. Requires a non-empty right child.
     */
    public final RedBlackNode rotateLeft() {
        SortedTreeNode right = this.right;
        RedBlackNode node = copyWith(NodeColor.RED, null, ((RedBlackNode) right).left);
        return (RedBlackNode) right.makeNode(getColor(), node, null);
    }

    @Override
    public final SortedTreeNode makeNode(NodeColor color, RedBlackNode left, RedBlackNode right) {
        return copyWith(color, left, right);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    /**
     * Inverts the color of this node and of both children. A red node with two black children
     * becomes black with two red children, and the reverse.
     */
    public final RedBlackNode flipColors() {
        SortedTreeNode left = this.left;
        boolean leftRed = left.isRed();
        NodeColor black = NodeColor.BLACK;
        NodeColor red = NodeColor.RED;
        SortedTreeNode newLeft = left.makeNode(leftRed ? black : red, null, null);
        SortedTreeNode right = this.right;
        SortedTreeNode newRight = right.makeNode(right.isRed() ? black : red, null, null);
        return copyWith(!isRed() ? red : black, newLeft, newRight);
    }

    /**
     * Flips colors, then borrows from the right side when the right child's left child is red. To
     * borrow, it rotates right at the right child, left at this node, and flips back.
     */
    public final RedBlackNode doubleRotateLeft() {
        RedBlackNode node = flipColors();
        SortedTreeNode right = node.right;
        return right.getLeft().isRed() ? node.copy(null, null, null, ((RedBlackNode) right).rotateRight()).rotateLeft().flipColors() : node;
    }
}
