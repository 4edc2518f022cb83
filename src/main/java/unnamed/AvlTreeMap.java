/*
 * Keeps key-value pairs in an AVL tree of AvlNode objects ordered by key. The nodes also carry
 * prev/next links that form a ring around the header sentinel, which deleteNode and clear
 * maintain. Every lookup goes through findNodeOrInsert. put lets it create a leaf, and remove goes
 * through deleteNode. Both repair paths call rebalanceAfterInsert, which walks toward the root and
 * rotates. size and modCount change on structural inserts, deletes and clear, but not when put
 * only overwrites a value.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AvlTreeMap extends AbstractMap implements Serializable {
    /**
     * Set only to NATURAL_ORDER. findNodeOrInsert tests it by identity to decide whether keys are
     * compared through their own compareTo.
     */
    public final Comparator comparator;
    public final AvlNode header;
    public AvlMapView keySetCache;
    public AvlMapView entrySetCache;
    public int modCount;
    public int size;
    public AvlNode root;

    public AvlTreeMap() {
        this.size = 0;
        this.modCount = 0;
        this.header = new AvlNode();
        this.comparator = NATURAL_ORDER;
    }

    public static final ComparatorHolder NATURAL_ORDER = new ComparatorHolder(14);

    /**
     * Serialization writes a LinkedHashMap copy instead of this object, so reading it back yields
     * a LinkedHashMap, not an AvlTreeMap, filled in entrySet iteration order.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new LinkedHashMap(this);
    }

    @Override
    public final Set keySet() {
        if (this.keySetCache == null) {
            this.keySetCache = new AvlMapView(this, 1);
        }
        return this.keySetCache;
    }

    @Override
    public final boolean containsKey(Object key) {
        AvlNode node;
        if (key != null) {
            // A key that the comparison rejects with ClassCastException cannot be stored, so it is
            // reported absent. A null key is absent without any search.
            try {
                node = findNodeOrInsert(key, false);
            } catch (ClassCastException ignored) {
                return false;
            }
        } else {
            node = null;
        }
        return node != null;
    }

    @Override
    public final Set entrySet() {
        if (entrySetCache == null) {
            entrySetCache = new AvlMapView(this, 0);
        }
        return entrySetCache;
    }

    @Override
    public final Object get(Object key) {
        AvlNode node;
        if (key != null) {
            try {
                node = findNodeOrInsert(key, false);
            } catch (ClassCastException ignored) {
                return null;
            }
        } else {
            node = null;
        }
        return node != null ? node.value : null;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        // With create=true this never returns null. An existing node comes back untouched, so only
        // its value changes and size stays the same.
        AvlNode node = findNodeOrInsert(key, true);
        Object previous = node.value;
        node.value = value;
        return previous;
    }

    @Override
    public final Object remove(Object key) {
        AvlNode node;
        if (key != null) {
            try {
                node = findNodeOrInsert(key, false);
            } catch (ClassCastException ignored) {
                return null;
            }
        } else {
            node = null;
        }
        if (node != null) {
            // Passing true also unlinks the node from the ring. deleteNode leaves value intact, so
            // the next line can still return it.
            deleteNode(node, true);
        }
        return node != null ? node.value : null;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Descends left on a negative comparison and right otherwise, until it reaches an equal key or
     * a missing child. On a miss it returns null unless create is set, and then the last compareTo
     * picks the side. Example: with root 5 and right child 8, inserting 7 compares positive at 5
     * and negative at 8, so it becomes 8's left child.
     */
    public final AvlNode findNodeOrInsert(Object key, boolean create) {
        int compareTo;
        Comparator comparator = this.comparator;
        AvlNode nearest = this.root;
        Comparable comparable = null;
        if (nearest != null) {
            if (comparator == NATURAL_ORDER) {
                comparable = (Comparable) key;
            }
            while (true) {
                Object nodeKey = nearest.key;
                if (comparable != null) {
                    compareTo = comparable.compareTo(nodeKey);
                } else {
                    compareTo = comparator.compare(key, nodeKey);
                }
                if (compareTo == 0) {
                    return nearest;
                }
                AvlNode child = compareTo < 0 ? nearest.left : nearest.right;
                if (child == null) {
                    break;
                }
                nearest = child;
            }
        } else {
            compareTo = 0;
        }
        if (!create) {
            return null;
        }
        AvlNode header = this.header;
        AvlNode created;
        if (nearest == null) {
            // On an empty tree no comparison has run, so a non-Comparable key must be rejected
            // here. Otherwise it would become the root and fail only on a later lookup.
            if (comparator == NATURAL_ORDER && !(key instanceof Comparable)) {
                throw new ClassCastException(key.getClass().getName().concat(" is not Comparable"));
            }
            created = new AvlNode(nearest, key, header, header.prev);
            this.root = created;
        } else {
            created = new AvlNode(nearest, key, header, header.prev);
            if (compareTo < 0) {
                nearest.left = created;
            } else {
                nearest.right = created;
            }
            rebalanceAfterInsert(nearest, true);
        }
        this.size++;
        this.modCount++;
        return created;
    }

    /**
     * Returns the node only if the entry's key is present and its stored value matches. A missing
     * key, an incomparable key or a different value gives null.
     */
    public final AvlNode findNodeByEntry(Map.Entry entry) {
        AvlNode node;
        Object key = entry.getKey();
        if (key != null) {
            try {
                node = findNodeOrInsert(key, false);
            } catch (ClassCastException ignored) {
                node = null;
            }
        } else {
            node = null;
        }
        boolean valueMatches = false;
        if (node != null) {
            Object nodeValue = node.value;
            Object value = entry.getValue();
            if (nodeValue == value || (nodeValue != null && nodeValue.equals(value))) {
                valueMatches = true;
            }
        }
        if (valueMatches) {
            return node;
        }
        return null;
    }

    @Override
    public final void clear() {
        this.root = null;
        this.size = 0;
        this.modCount++;
        AvlNode header = this.header;
        header.next = header;
        header.prev = header;
    }

    /**
     * Walks from node up to the root, recomputing heights (a missing child counts as 0) and
     * rotating where the child heights differ by 2. With insert=true a subtree grew, so the walk
     * ends after a rotation or at an unchanged height. With insert=false a subtree shrank, so the
     * walk ends only at a node left one-sided.
     */
    public final void rebalanceAfterInsert(AvlNode node, boolean insert) {
        while (node != null) {
            AvlNode left = node.left;
            AvlNode right = node.right;
            int childHeight = 0;
            int leftHeight = left != null ? left.height : 0;
            int rightHeight = right != null ? right.height : 0;
            int delta = leftHeight - rightHeight;
            if (delta == -2) {
                AvlNode rightLeft = right.left;
                AvlNode rightRight = right.right;
                if (rightRight != null) {
                    childHeight = rightRight.height;
                }
                int rightDelta = (rightLeft != null ? rightLeft.height : 0) - childHeight;
                // A rightDelta of -1 takes one left rotation and a rightDelta of 1 takes the
                // double rotation. A rightDelta of 0 takes the single rotation when deleting and
                // the double one when inserting. Example with leaves at height 1: inserting 1, 2,
                // 3 leaves node 1 at delta -2 and child 2 at rightDelta 0 - 1 = -1, so
                // rotateLeft(1) makes 2 the subtree root.
                if (rightDelta != -1 && (rightDelta != 0 || insert)) {
                    rotateRight(right);
                    rotateLeft(node);
                } else {
                    rotateLeft(node);
                }
                if (insert) {
                    return;
                }
            } else if (delta == 2) {
                AvlNode leftLeft = left.left;
                AvlNode leftRight = left.right;
                int leftRightHeight = leftRight != null ? leftRight.height : 0;
                if (leftLeft != null) {
                    childHeight = leftLeft.height;
                }
                int leftDelta = childHeight - leftRightHeight;
                if (leftDelta != 1 && (leftDelta != 0 || insert)) {
                    rotateLeft(left);
                    rotateRight(node);
                } else {
                    rotateRight(node);
                }
                if (insert) {
                    return;
                }
            } else if (delta == 0) {
                // Equal heights after an insert mean the shorter side was filled, so nothing above
                // changes. After a delete they mean the taller side shrank, so the parent must be
                // checked.
                node.height = leftHeight + 1;
                if (insert) {
                    return;
                }
            } else {
                // A difference of one after an insert means this subtree grew, so the walk
                // continues. After a delete it means the taller side still holds the height, so
                // nothing above changes.
                node.height = Math.max(leftHeight, rightHeight) + 1;
                if (!insert) {
                    return;
                }
            }
            node = node.parent;
        }
    }

    public final void deleteNode(AvlNode node, boolean removeFromList) {
        if (removeFromList) {
            AvlNode prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
        }
        AvlNode left = node.left;
        AvlNode right = node.right;
        AvlNode parent = node.parent;
        int leftHeight = 0;
        if (left != null && right != null) {
            // Replace the node by its neighbour from the taller subtree
            AvlNode replacement;
            if (left.height > right.height) {
                replacement = left;
                for (AvlNode child = left.right; child != null; child = child.right) {
                    replacement = child;
                }
            } else {
                replacement = right;
                for (AvlNode child = right.left; child != null; child = child.left) {
                    replacement = child;
                }
            }
            // The neighbour has at most one child, so this call splices it out, rebalances from
            // its parent up through node's position, and updates size and modCount. That is why
            // this branch returns without doing so itself. Passing false keeps the neighbour in
            // the ring, since it stays in the map.
            deleteNode(replacement, false);
            // Read again because that removal and its rotations may have changed node's children,
            // for example when the neighbour was a direct child.
            AvlNode nodeLeft = node.left;
            if (nodeLeft != null) {
                leftHeight = nodeLeft.height;
                replacement.left = nodeLeft;
                nodeLeft.parent = replacement;
                node.left = null;
            }
            AvlNode nodeRight = node.right;
            int rightHeight = 0;
            if (nodeRight != null) {
                rightHeight = nodeRight.height;
                replacement.right = nodeRight;
                nodeRight.parent = replacement;
                node.right = null;
            }
            replacement.height = Math.max(leftHeight, rightHeight) + 1;
            replaceChild(node, replacement);
            return;
        }
        if (left != null) {
            replaceChild(node, left);
            node.left = null;
        } else if (right != null) {
            replaceChild(node, right);
            node.right = null;
        } else {
            replaceChild(node, null);
        }
        // Rebalances from the old parent in deletion mode. When the root itself was removed,
        // parent is null and the loop does nothing.
        rebalanceAfterInsert(parent, false);
        this.size--;
        this.modCount++;
    }

    /**
     * Hangs replacement where node hung, or makes it the root when node had no parent, and clears
     * node.parent. Node's own child links are left to the caller.
     */
    public final void replaceChild(AvlNode node, AvlNode replacement) {
        AvlNode parent = node.parent;
        node.parent = null;
        if (replacement != null) {
            replacement.parent = parent;
        }
        if (parent == null) {
            this.root = replacement;
        } else if (parent.left == node) {
            parent.left = replacement;
        } else {
            parent.right = replacement;
        }
    }

    /**
     * Lifts node.right into node's place and moves its left subtree under node, so node.right must
     * be non-null. Example: 1 with right child 2, and 2 with right child 3, becomes 2 over 1 and
     * 3, with heights 1 and 2. Node's height is computed first because node now sits below.
     */
    public final void rotateLeft(AvlNode node) {
        AvlNode left = node.left;
        AvlNode right = node.right;
        AvlNode rightLeft = right.left;
        AvlNode rightRight = right.right;
        node.right = rightLeft;
        if (rightLeft != null) {
            rightLeft.parent = node;
        }
        replaceChild(node, right);
        right.left = node;
        node.parent = right;
        int rightRightHeight = 0;
        int nodeHeight = Math.max(left != null ? left.height : 0, rightLeft != null ? rightLeft.height : 0) + 1;
        node.height = nodeHeight;
        if (rightRight != null) {
            rightRightHeight = rightRight.height;
        }
        right.height = Math.max(nodeHeight, rightRightHeight) + 1;
    }

    public final void rotateRight(AvlNode node) {
        AvlNode right = node.right;
        AvlNode left = node.left;
        AvlNode leftRight = left.right;
        AvlNode leftLeft = left.left;
        node.left = leftRight;
        if (leftRight != null) {
            leftRight.parent = node;
        }
        replaceChild(node, left);
        left.right = node;
        node.parent = left;
        int leftLeftHeight = 0;
        int nodeHeight = Math.max(right != null ? right.height : 0, leftRight != null ? leftRight.height : 0) + 1;
        node.height = nodeHeight;
        if (leftLeft != null) {
            leftLeftHeight = leftLeft.height;
        }
        left.height = Math.max(nodeHeight, leftLeftHeight) + 1;
    }
}
