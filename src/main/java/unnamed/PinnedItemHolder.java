/*
 * Reference-counted pin on one keyed item, registered in the PrefetchState's pinnedItems only
 * while its count is above zero. The count, the index (starting at -1) and two linked holders live
 * in mutable state boxes. acquire and release must be paired: acquiring twice and releasing once
 * leaves the item pinned with a count of 1. The second release removes it from the list and
 * releases the linked holder.
 */
package unnamed;

public final class PinnedItemHolder {

    public final Object key;

    public final PrefetchState pinnedItemList;

    public final MutableStateBox index;

    public final MutableStateBox refCount;

    public final MutableStateBox parent;

    public final MutableStateBox child;

    public PinnedItemHolder(Object key, PrefetchState pinnedItemList) {
        AccountScreens.checkNotNullParameter(pinnedItemList, "pinnedItemList");
        this.key = key;
        this.pinnedItemList = pinnedItemList;
        this.index = StateFactory.mutableStateOf(Integer.valueOf(-1));
        this.refCount = StateFactory.mutableStateOf(0);
        this.parent = StateFactory.mutableStateOf(null);
        this.child = StateFactory.mutableStateOf(null);
    }

    public final int getIndex() {
        MutableStateBox state = this.index;
        return ((Number)state.getValue()).intValue();
    }

    public final int getRefCount() {
        MutableStateBox state = this.refCount;
        return ((Number)state.getValue()).intValue();
    }

    public final PinnedItemHolder acquire() {
        // Only the first acquire registers the item and pins the holder stored in child; that
        // holder is then recorded in parent so release can undo the pin.
        if(this.getRefCount() == 0) {
            PrefetchState list = this.pinnedItemList;
            list.getClass();
            list.pinnedItems.add(this);
            PinnedItemHolder childHolder = (PinnedItemHolder)this.child.getValue();
            if(childHolder != null) {
                childHolder.acquire();
            }

            this.parent.setValue(childHolder);
        }

        MutableStateBox refs = this.refCount;
        // The count is raised on every call, including the first, so the first acquire leaves it
        // at 1.
        refs.setValue(Integer.valueOf(this.getRefCount() + 1));
        return this;
    }

    public final void release() {
        boolean isPinned;
        if(this.getRefCount() > 0) {
            isPinned = true;
        } else {
            isPinned = false;
        }

        if(isPinned) {
            MutableStateBox refs = this.refCount;
            refs.setValue(Integer.valueOf(this.getRefCount() - 1));
            // Only the release that brings the count to zero unregisters the item and releases the
            // holder recorded by acquire, then clears that link.
            if(this.getRefCount() == 0) {
                PrefetchState list = this.pinnedItemList;
                list.getClass();
                list.pinnedItems.remove(this);
                MutableStateBox parentState = this.parent;
                PinnedItemHolder parentHolder = (PinnedItemHolder)parentState.getValue();
                if(parentHolder != null) {
                    parentHolder.release();
                }

                parentState.setValue(null);
                return;
            }

        } else {
            // Releasing at a count of zero is rejected rather than driving the count negative.
            throw new IllegalStateException("Release should only be called once".toString());
        }
    }
}
