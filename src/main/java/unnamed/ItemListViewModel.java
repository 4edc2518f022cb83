/*
 * Builds one chip per icon type id whose key maps to a known interest, using the interest's string
 * resource as the label, and puts the chip list into a state flow that liveState wraps.
 * Construction then starts LoadConfigCoroutine with this view model. updateFilter derives a
 * filtered chip list from allItems and writes it back through a retry loop, so filters applied at
 * the same moment as other state writes are not lost.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemListViewModel extends tm {
    public final AppPreferences prefs;
    public final ItemRepository repository;
    public final rh7 stateFlow;
    public final kc6 liveState;

    public ItemListViewModel(final Application application, final AppPreferences prefs, final ItemRepository repository) {
        super(application);
        this.prefs = prefs;
        this.repository = repository;
        final int[] iconTypeIds = SharedHelpers._values();
        final ArrayList list = new ArrayList();
        for (final int element : iconTypeIds) {
            String label;
            final int interestId = AvatarComponentsKt.idForKey(SharedHelpers.interestKey(element));
            // An interest id of 0 means the key has no interest, so that element gets no label and
            // no chip; only ids other than 0 produce entries.
            if (interestId != 0) {
                label = application.getString(SharedHelpers.interestStringRes(interestId));
            } else {
                label = null;
            }
            UiChip uiChip;
            if (label != null) {
                uiChip = new UiChip(SharedHelpers.interestKey(element), label);
            } else {
                uiChip = null;
            }
            if (uiChip != null) {
                list.add(uiChip);
            }
        }
        // The same chip list fills the first two state fields, so before any filter both hold
        // every chip.
        this.stateFlow = ob6.e(new InterestsState(list, list, ad2.a, false, null, new i18(null, 0L, 7), false));
        this.liveState = new kc6(this.stateFlow);
        // Launched last, after stateFlow and liveState are assigned, because the coroutine is
        // handed this view model.
        ti4.v0(bq3.K(this), null, 0, new LoadConfigCoroutine(this, null), 3);
    }

    /**
     * allItems is never replaced here, so each call filters the full chip list rather than the
     * result of an earlier filter.
     */
    public final void updateFilter(final i18 query) {
        c93.Y(query, "query");
        boolean updated;
        Object current;
        InterestsState interestsState;
        ArrayList filtered;
        Object item;
        // Reads the current state, builds the new one and asks l to swap it in only if the state
        // is still the value read; if another write happened in between, l returns false and the
        // loop recomputes from the fresh value.
        do {
            final rh7 stateFlow = this.stateFlow;
            current = stateFlow.getValue();
            interestsState = (InterestsState) current;
            final Iterator iterator = ((Iterable) interestsState.allItems).iterator();
            filtered = new ArrayList<Object>();
            while (iterator.hasNext()) {
                item = iterator.next();
                // A chip is kept when bk7.G1 accepts its value against the query text, with true
                // as the third argument.
                if (bk7.G1(((UiChip) item).value, query.a.a, true)) {
                    filtered.add(item);
                }
            }
            updated = stateFlow.l(current, InterestsState.copy(interestsState, filtered, null, false, null, null, false, 125));
        }
        while (!updated);
    }
}
