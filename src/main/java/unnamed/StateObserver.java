/*
 * Reacts to CardsState updates for a FeedViewModelState, with kind choosing one of two behaviours.
 * Kind 0 sets the state on owner.liveState right away and, for a loaded state, writes its payload
 * to target. Any other kind posts the state, or an empty-state replacement when the loaded list is
 * empty and owner.showEmptyState is set. It then sorts the loaded feeds, maps them to view items
 * and writes to target those not in owner.hiddenItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateObserver extends Lambda implements Function1 {
    public final int kind;
    public final FeedViewModelState owner;
    public final MutableStateValue target;

    public final void onStateChanged(CardsState cardsState) {
        MutableValue target = this.target;
        FeedViewModelState owner = this.owner;
        switch (this.kind) {
            case 0:
                owner.liveState.setValue(cardsState);
                Intrinsics.checkNotNullExpressionValue(cardsState, "state");
                // States other than CardsLoaded leave target unchanged.
                if (cardsState instanceof CardsLoaded) {
                    target.setValue((CardsPayload) ((CardsLoaded) cardsState).data);
                }
                return;
            default:
                // Even when the empty-state replacement is posted, the empty loaded list still
                // flows on below, so target is set to an empty list.
                if (cardsState instanceof CardsLoaded && ((List) ((CardsLoaded) cardsState).data).isEmpty()
                        && owner.showEmptyState) {
                    owner.liveState.postValue(AppUtils.createEmptyState());
                } else {
                    owner.liveState.postValue(cardsState);
                }
                Intrinsics.checkNotNullExpressionValue(cardsState, "state");
                if (cardsState instanceof CardsLoaded) {
                    Iterable feeds = (Iterable) (List) ((CardsLoaded) cardsState).data;
                    // The feeds are sorted into a new list with ComparatorLambda(16) before
                    // mapping; a feed for which feedView returns null is left out.
                    ArrayList sorted = ListUtils.toArrayList(
                            IterableUtils.copyOf((Iterable) IterableUtils.sortedWith(new ComparatorLambda(16), feeds)));
                    ArrayList sourceItems = new ArrayList<>();
                    for (Feed feedItem : (ArrayList<Feed>) sorted) {
                        FeedContext feedContext = owner.feedContext;
                        MutableStateValue selectors = owner.selectors;
                        FeedViewItem feedView = FeedViewMapper.feedView(feedItem, feedContext,
                                BindingHelper.select(selectors, ModuleDispatcher.firstPhotoSelector),
                                BindingHelper.select(selectors, ModuleDispatcher.photoRejectedSelector));
                        if (feedView != null) {
                            sourceItems.add(feedView);
                        }
                    }
                    // drop items that are already hidden
                    ArrayList visibleItems = new ArrayList<>();
                    for (Object item : sourceItems) {
                        FeedViewItem feedView = (FeedViewItem) item;
                        if (!owner.hiddenItems.contains(feedView)) {
                            visibleItems.add(item);
                        }
                    }
                    target.setValue(visibleItems);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onStateChanged((CardsState) obj);
                return unit;
            default:
                onStateChanged((CardsState) obj);
                return unit;
        }
    }

    public StateObserver(FeedViewModelState feedViewModelState, MutableStateValue mutableStateValue, int i) {
        super(1);
        this.kind = i;
        this.owner = feedViewModelState;
        this.target = mutableStateValue;
    }
}
