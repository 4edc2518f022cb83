/*
 * Keeps an ordered list of entries, each wrapping a section binding, and gives each entry a
 * starting offset equal to the total content size of the entries before it. insert and removeRange
 * update the id map and shift the offsets of later entries, and buildState recomputes offsets and
 * wraps the list with the change tracker. While active, each inserted entry is observed: its
 * callbacks are posted through handlers and its binding is bound. Entries wait in pendingRemovals
 * until they have no bindings, and removed entries are released once detached and unused.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public final class ListSectionManager {
    /**
     * Maps each key to the entry that created it, compared by identity; remove looks entries up
     * here.
     */
    public final IdentityHashMap bindingsByKey;
    /**
     * Entries by their own key, updated alongside items on insert and on removal.
     */
    public final HashMap itemsById;
    public final ArrayList<ListEntry> items;
    /**
     * For each observed entry, the binding, listener and callback that observe registered, kept so
     * the registration can be undone.
     */
    public final HashMap observersByItem;
    public final LogSessionWrapper scope;
    public final SectionParent parent;
    public final SectionAdapter adapter;
    public final ItemsHostWrapper itemsHost;
    public ViewportState viewportState;
    public ChangeTracker tracker;
    /**
     * When false, insert skips observation and removeRange skips release.
     */
    public boolean active;
    /**
     * Observed entries whose listener may be unsubscribed once they hold no bindings.
     */
    public final HashSet pendingRemovals;

    public ListSectionManager(SectionParent sectionParent, SectionAdapter sectionAdapter, ItemsHostWrapper itemsHost, LogSessionWrapper logSessionWrapper) {
        this.scope = logSessionWrapper;
        this.parent = sectionParent;
        this.tracker = new ChangeTracker();
        this.bindingsByKey = new IdentityHashMap();
        this.itemsById = new HashMap();
        this.items = new ArrayList<>();
        this.adapter = sectionAdapter;
        this.itemsHost = itemsHost;
        this.observersByItem = new HashMap();
        this.pendingRemovals = new HashSet();
    }

    /**
     * Recomputes every offset from scratch; for example, content sizes 3, 0 and 5 give offsets 0,
     * 3 and 3. An empty list returns the shared empty timeline.
     */
    public final SectionTimeline buildState() {
        ArrayList arrayList = this.items;
        if (arrayList.isEmpty()) {
            return SectionTimeline.EMPTY;
        }
        int i = 0;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ListEntry listEntry = (ListEntry) arrayList.get(i2);
            listEntry.offset = i;
            i = listEntry.binding.content.size() + i;
        }
        return new CombinedTimeline(arrayList, this.tracker);
    }

    /**
     * Adds the entries at index i one at a time, so each new entry's offset follows the entry
     * placed just before it. Example: one entry of size 4 inserted at index 1, after an entry at
     * offset 0 with size 2, gets offset 2, and every later entry moves up by 4.
     */
    public final SectionTimeline insert(int i, List list, ChangeTracker changeTracker) {
        if (!list.isEmpty()) {
            this.tracker = changeTracker;
            for (int i2 = i; i2 < list.size() + i; i2++) {
                ListEntry listEntry = (ListEntry) list.get(i2 - i);
                ArrayList arrayList = this.items;
                // Each entry is marked attached and its bindings are cleared before it is added.
                if (i2 > 0) {
                    ListEntry listEntry2 = (ListEntry) arrayList.get(i2 - 1);
                    listEntry.offset = listEntry2.binding.content.size() + listEntry2.offset;
                    listEntry.detached = false;
                    listEntry.bindings.clear();
                } else {
                    listEntry.offset = 0;
                    listEntry.detached = false;
                    listEntry.bindings.clear();
                }
                int size = listEntry.binding.content.size();
                // Later entries are shifted before the add, so the new entry's own offset is left
                // as computed.
                for (int i3 = i2; i3 < arrayList.size(); i3++) {
                    ((ListEntry) arrayList.get(i3)).offset += size;
                }
                arrayList.add(i2, listEntry);
                this.itemsById.put(listEntry.key, listEntry);
                if (this.active) {
                    observe(listEntry);
                    // With no keys outstanding, the entry is queued for later unsubscription;
                    // otherwise its listener is unsubscribed right away.
                    if (this.bindingsByKey.isEmpty()) {
                        this.pendingRemovals.add(listEntry);
                    } else {
                        ObserverPair observerPair = (ObserverPair) this.observersByItem.get(listEntry);
                        if (observerPair != null) {
                            observerPair.binding.unsubscribe(observerPair.listener);
                        }
                    }
                }
            }
        }
        return buildState();
    }

    public final void observe(ListEntry listEntry) {
        SectionBinding sectionBinding = listEntry.binding;
        ItemListener itemListener = new ItemListener(this);
        ItemCallback itemCallback = new ItemCallback(this, listEntry, 0);
        this.observersByItem.put(listEntry, new ObserverPair(sectionBinding, itemListener, itemCallback));
        int sdkInt = PlatformInfo.SDK_INT;
        ItemCallbacks itemCallbacks = sectionBinding.callbacks;
        // Callbacks run on this thread's looper, or on the main looper when the thread has none.
        Looper looperMyLooper = Looper.myLooper();
        if (looperMyLooper == null) {
            looperMyLooper = Looper.getMainLooper();
        }
        itemCallbacks.getClass();
        itemCallbacks.listeners.add(new HandlerCallback(new Handler(looperMyLooper, null), itemCallback));
        ListenerBroadcaster listenerBroadcaster = sectionBinding.broadcaster;
        Looper looperMyLooper2 = Looper.myLooper();
        if (looperMyLooper2 == null) {
            looperMyLooper2 = Looper.getMainLooper();
        }
        listenerBroadcaster.getClass();
        listenerBroadcaster.listeners.add(new HandlerListener(new Handler(looperMyLooper2, null), itemCallback));
        // The binding is bound only after both handler registrations are in place.
        sectionBinding.bind(itemListener, this.viewportState, this.scope);
    }

    /**
     * Unregisters an entry fully, but only when removeRange has detached it and it holds no
     * bindings. The entry must have been observed, since a missing observer pair throws
     * NullPointerException through getClass.
     */
    public final void releaseIfUnused(ListEntry listEntry) {
        if (listEntry.detached && listEntry.bindings.isEmpty()) {
            ObserverPair observerPair = (ObserverPair) this.observersByItem.remove(listEntry);
            observerPair.getClass();
            ObserverRegistry observerRegistry = observerPair.binding;
            observerRegistry.removeListener(observerPair.listener);
            ItemCallback itemCallback = observerPair.callback;
            observerRegistry.removeCallback(itemCallback);
            observerRegistry.detach(itemCallback);
            this.pendingRemovals.remove(listEntry);
        }
    }

    /**
     * Unsubscribes the listener of each queued entry that has no bindings and drops it from the
     * queue; entries still holding bindings stay queued.
     */
    public final void releaseUnused() {
        Iterator it = this.pendingRemovals.iterator();
        while (it.hasNext()) {
            ListEntry listEntry = (ListEntry) it.next();
            if (listEntry.bindings.isEmpty()) {
                ObserverPair observerPair = (ObserverPair) this.observersByItem.get(listEntry);
                if (observerPair != null) {
                    observerPair.binding.unsubscribe(observerPair.listener);
                }
                it.remove();
            }
        }
    }

    /**
     * Releases one key. The key must be present and must be an OffsetMediaPeriod, and its source
     * is dropped from the entry's bindings. Queued listeners are flushed only while other keys
     * remain, and then the entry is released if it is detached and unused.
     */
    public final void remove(MediaPeriodKey mediaPeriodKey) {
        IdentityHashMap identityHashMap = this.bindingsByKey;
        ListEntry listEntry = (ListEntry) identityHashMap.remove(mediaPeriodKey);
        listEntry.getClass();
        listEntry.binding.release(mediaPeriodKey);
        listEntry.bindings.remove(((OffsetMediaPeriod) mediaPeriodKey).source);
        if (!identityHashMap.isEmpty()) {
            releaseUnused();
        }
        releaseIfUnused(listEntry);
    }

    /**
     * Removes entries from index i up to but not including i2, last to first so the lower indices
     * stay valid. Each removal subtracts its content size from later offsets and marks the entry
     * detached.
     */
    public final void removeRange(int i, int i2) {
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            ArrayList arrayList = this.items;
            ListEntry listEntry = (ListEntry) arrayList.remove(i3);
            this.itemsById.remove(listEntry.key);
            int iSize = -listEntry.binding.content.size();
            for (int i4 = i3; i4 < arrayList.size(); i4++) {
                ((ListEntry) arrayList.get(i4)).offset += iSize;
            }
            listEntry.detached = true;
            // Release runs only while active, matching insert, which observes entries only while
            // active.
            if (this.active) {
                releaseIfUnused(listEntry);
            }
        }
    }
}
