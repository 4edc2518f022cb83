/*
 * Cancels one precomposed slot request at most once. The first cancel removes the slot's node from
 * its SubcompositionState's precomposed map, moves that node from the precomposed tail of the
 * root's children into the reusable range and disposes from there. Later calls do nothing.
 */
package unnamed;

public final class RequestCanceller implements PrefetchHandle {
    public SlotHandle request;
    public boolean canceled;
    public final int slot;
    public final long id;

    public RequestCanceller(int slot, long id) {
        this.slot = slot;
        this.id = id;
    }

    @Override
    public final void cancel() {
        // canceled makes repeated calls no-ops.
        if (!canceled) {
            canceled = true;
            SlotHandle request = this.request;
            if (request != null) {
                SubcompositionState owner = request.state;
                owner.ensureConsistent();
                UiNode node = (UiNode) owner.precomposed.remove(request.slotId);
                if (node != null) {
                    if ((owner.precomposedCount > 0 ? 1 : 0) == 0) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    UiNode root = owner.root;
                    int indexOf = root.children().indexOf(node);
                    int size = root.children().size();
                    int count = owner.precomposedCount;
                    // Precomposed nodes must sit among the last precomposedCount children, and
                    // this check enforces it.
                    if ((indexOf >= size - count ? 1 : 0) == 0) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    owner.reusableCount++;
                    count--;
                    owner.precomposedCount = count;
                    // move the released node to the start of the reusable range
                    int start = root.children().size() - owner.precomposedCount - owner.reusableCount;
                    // ignoreRemeasure is raised only for the duration of the move.
                    root.ignoreRemeasure = true;
                    root.move(indexOf, start, 1);
                    root.ignoreRemeasure = false;
                    owner.disposeFrom(start);
                }
            }
            this.request = null;
        }
    }
}
