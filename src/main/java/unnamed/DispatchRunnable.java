/*
 * Delivers one list-item event to a ListUpdateListener when run: kind, fixed at construction,
 * picks the callback, and the payload supplies its index and item. The payload must hold an
 * Integer first and a ListItem second, and owner.manager must be a ListSectionManager whose
 * adapter implements ListUpdateListener, or run throws ClassCastException.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ListHolder owner;
    public final Pair payload;

    public DispatchRunnable(ListHolder owner, Pair payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Pair payload = this.payload;
        ListHolder owner = this.owner;
        // Kind 0 means loaded, 1 restored and 2 removed; any other value, negatives included,
        // means released.
        switch (kind) {
            case 0: {
                ((ListUpdateListener) ((ListSectionManager) owner.manager).adapter).onItemLoaded(((Integer) payload.first).intValue(), (ListItem) payload.second);
                break; }
            case 1: {
                ((ListUpdateListener) ((ListSectionManager) owner.manager).adapter).onItemRestored(((Integer) payload.first).intValue(), (ListItem) payload.second);
                break; }
            case 2: {
                ((ListUpdateListener) ((ListSectionManager) owner.manager).adapter).onItemRemoved(((Integer) payload.first).intValue(), (ListItem) payload.second);
                break; }
            default: {
                ((ListUpdateListener) ((ListSectionManager) owner.manager).adapter).onItemReleased(((Integer) payload.first).intValue(), (ListItem) payload.second);
                break; }
        }
    }
}
