/*
 * Adapts two v75 lists and an iz1 callback to a list-diff callback. Each comparison fetches both
 * items at the given positions with d. If they are the same reference it answers at once, and only
 * otherwise does it ask the callback. The reported list sizes come from the constructor rather
 * than from the lists.
 */
package unnamed;

public final class DiffCallback extends MetadataDecoder2 {
    public final iz1 callback;
    public final v75 newList;
    /**
     * Sizes are returned as given and never checked against the lists' contents.
     */
    public final int newSize;
    public final v75 oldList;
    public final int oldSize;

    public DiffCallback(jg5 oldList, jg5 newList, iz1 callback, int oldSize, int newSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.callback = callback;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = this.oldList.d(oldPosition);
        Object newItem = this.newList.d(newPosition);
        // The reference check means two identical objects, including two nulls, never reach the
        // callback.
        if (oldItem == newItem || this.callback.areContentsTheSame(oldItem, newItem)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = this.oldList.d(oldPosition);
        Object newItem = this.newList.d(newPosition);
        if (oldItem == newItem || this.callback.areItemsTheSame(oldItem, newItem)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getNewListSize() {
        return this.newSize;
    }

    @Override
    public final int getOldListSize() {
        return this.oldSize;
    }

    @Override
    public final Object getChangePayload(int oldPosition, int newPosition) {
        Object oldItem = this.oldList.d(oldPosition);
        Object newItem = this.newList.d(newPosition);
        // The same instance yields Boolean.TRUE as payload; otherwise the callback's result, even
        // null, is returned as is.
        if (oldItem == newItem) {
            return Boolean.TRUE;
        }
        return this.callback.getChangePayload(oldItem, newItem);
    }
}
