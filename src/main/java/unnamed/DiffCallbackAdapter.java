/*
 * Adapts a DiffState holding two item lists to a position-based diff callback: sizes come straight
 * from the lists, and each position pair is looked up and handed to the item callback stored in
 * the state owner's config, with nulls handled here before that callback is reached.
 */
package unnamed;

/**
 * Compares the items of the old and new lists of a {@link DiffState} with its item callback.
 * A null item only matches another null item.
 */
public final class DiffCallbackAdapter extends ListDiffCallback {

    public final DiffState holder;

    public DiffCallbackAdapter(DiffState holder) {
        this.holder = holder;
    }

    @Override
    public final int getOldListSize() {
        return this.holder.oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return this.holder.newItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DiffState holder = this.holder;
        Object oldItem = holder.oldItems.get(oldItemPosition);
        Object newItem = holder.newItems.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            // The stored callback is cast to ItemDiffCallback on every call, so a callback of
            // another type fails with ClassCastException.
            return ((ItemDiffCallback) holder.owner.config.callback).areItemsTheSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DiffState holder = this.holder;
        Object oldItem = holder.oldItems.get(oldItemPosition);
        Object newItem = holder.newItems.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return ((ItemDiffCallback) holder.owner.config.callback).areContentsTheSame(oldItem, newItem);
        }
        // Reached only when at least one item is null; exactly one null fails with AssertionError,
        // while both null count as equal contents.
        if (oldItem != null || newItem != null) {
            throw new AssertionError();
        }
        return true;
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        DiffState holder = this.holder;
        Object oldItem = holder.oldItems.get(oldItemPosition);
        Object newItem = holder.newItems.get(newItemPosition);
        // No payload is computed for a null item: either side being null throws AssertionError.
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        return ((ItemDiffCallback) holder.owner.config.callback).getChangePayload(oldItem, newItem);
    }
}
