/*
 * Holds child pointer input nodes in a HandlerList that starts with capacity 16 and forwards each
 * phase of pointer handling to all of them in list order. The dispatch methods OR together the
 * children's answers. dispatchAndPrune runs the final pass, then drops nodes whose owner is
 * cancelled. prune drops and cancels nodes whose scope is inactive and recurses into the rest,
 * while cancel forwards to every child without removing any.
 */
package unnamed;

import java.util.Map;

/**
 * A collection of pointer input modifier nodes that pointer events are dispatched to.
 */
public class PointerInputChain {
    public final HandlerList children = new HandlerList(new PointerInputModifierNode[16]);

    /**
     * Dispatches the changes to every node of this [PointerInputChain].
     *
     * @param changes the set of changes being dispatched
     * @param parentCoordinates the coordinates of the parent of these changes
     * @returns `true` if any [PointerInputModifierNode] returned `true`.
     */
    public boolean dispatchChanges(Map changes, LayoutCoordinates parentCoordinates, ImageReaderWrapper pass, boolean z) {
        AccountScreens.checkNotNullParameter(changes, "changes");
        AccountScreens.checkNotNullParameter(parentCoordinates, "parentCoordinates");
        HandlerList children = this.children;
        // count is read once, so a node added during dispatch is first reached on the next call.
        int count = children.count;
        boolean dispatchedToAChild = false;
        if (count > 0) {
            Object[] items = children.items;
            int i = 0;
            dispatchedToAChild = false;
            do {
                // The node's call comes before || dispatchedToAChild, so every node is processed
                // even after an earlier one returned true; swapping the operands would skip the
                // rest.
                if (((PointerInputModifierNode) items[i]).processChanges(changes, parentCoordinates, pass, z) || dispatchedToAChild) {
                    dispatchedToAChild = true;
                }
                i++;
            } while (i < count);
        }
        return dispatchedToAChild;
    }

    /**
     * Removes the [PointerInputModifierNode]s whose owner is cancelled.
     */
    public void removeDetached(ImageReaderWrapper pass) {
        HandlerList children = this.children;
        // Walks from the end because removeAt shifts later items down. With three nodes and the
        // middle one cancelled, indices 2, 1 and 0 are each checked exactly once and none is
        // skipped.
        for (int index = children.count - 1; -1 < index; index--) {
            if (((PointerInputModifierNode) children.items[index]).owner.isCancelled()) {
                children.removeAt(index);
            }
        }
    }

    public void cancel() {
        HandlerList children = this.children;
        int count = children.count;
        if (count > 0) {
            Object[] items = children.items;
            int i = 0;
            do {
                ((PointerInputModifierNode) items[i]).cancel();
                i++;
            } while (i < count);
        }
    }

    public boolean dispatchAndPrune(ImageReaderWrapper pass) {
        HandlerList children = this.children;
        int count = children.count;
        boolean dispatchedToAChild = false;
        if (count > 0) {
            Object[] items = children.items;
            int i = 0;
            dispatchedToAChild = false;
            do {
                // Same evaluation order as in dispatchChanges: processFinal runs for every node
                // whatever earlier nodes returned.
                if (((PointerInputModifierNode) items[i]).processFinal(pass) || dispatchedToAChild) {
                    dispatchedToAChild = true;
                }
                i++;
            } while (i < count);
        }
        // Removal comes after the final pass, so a node whose owner is cancelled still receives
        // processFinal this time.
        removeDetached(pass);
        return dispatchedToAChild;
    }

    public boolean dispatchFinalChanges(Map changes, LayoutCoordinates parentCoordinates, ImageReaderWrapper pass, boolean z) {
        AccountScreens.checkNotNullParameter(changes, "changes");
        AccountScreens.checkNotNullParameter(parentCoordinates, "parentCoordinates");
        HandlerList children = this.children;
        int count = children.count;
        boolean dispatchedToAChild = false;
        if (count > 0) {
            Object[] items = children.items;
            int i = 0;
            dispatchedToAChild = false;
            do {
                if (((PointerInputModifierNode) items[i]).processFinalChanges(changes, parentCoordinates, pass, z) || dispatchedToAChild) {
                    dispatchedToAChild = true;
                }
                i++;
            } while (i < count);
        }
        return dispatchedToAChild;
    }

    // Drops and cancels nodes whose scope is no longer active, prunes the others.
    public final void prune() {
        int i = 0;
        while (true) {
            HandlerList children = this.children;
            if (i >= children.count) {
                return;
            }
            PointerInputModifierNode node = (PointerInputModifierNode) children.items[i];
            if (!ScopeExtensions.isActive(node.scope)) {
                children.removeAt(i);
                node.cancel();
            } else {
                // The index advances only when the node stays. After removeAt the next node has
                // shifted into index i, so the loop re-reads i to visit it.
                i++;
                node.prune();
            }
        }
    }
}
