/*
 * Item provider for a lazy layout whose count, keys, items and headers all come from a
 * DelegatingItemProvider. That delegate is built from the interval list, the nearest-items range
 * and a composable content lambda tied to the scroll state and item scope. getItems always returns
 * the same empty list, and bindItem wraps the delegate's binding in a restartable Compose group.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyItemsProvider implements ItemProvider, ItemSource {

    public final List items;

    public final ComposeReceiver itemScope;

    public final DelegatingItemProvider itemsState;

    public LazyItemsProvider(IntervalList intervals, IntRange nearestItemsRange, ComposeReceiver itemScope, GridScrollState state) {
        List empty = EmptyLists.INSTANCE;
        AccountScreens.checkNotNullParameter(intervals, "intervals");
        AccountScreens.checkNotNullParameter(nearestItemsRange, "nearestItemsRange");
        AccountScreens.checkNotNullParameter(itemScope, "itemScope");
        AccountScreens.checkNotNullParameter(state, "state");
        this.items = empty;
        this.itemScope = itemScope;
        ComposeGroup content = Coroutines.composableLambda(new ItemContentLambda(0, state, itemScope), true, 2070454083);
        this.itemsState = new DelegatingItemProvider(intervals, content, nearestItemsRange);
    }

    @Override
    public final void bindItem(int index, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl)composer;
        impl.startRestartGroup(-1645068522);
        int dirty = changed;
        // If the caller has not said whether index changed, the composer is asked: 4 means
        // changed, 2 means unchanged.
        if((changed & 14) == 0) {
            if(impl.changed(index)) {
                dirty = 4;
            } else {
                dirty = 2;
            }

            dirty |= changed;
        }

        // The same is done for this provider instance, with 32 meaning changed and 16 meaning
        // unchanged.
        if((changed & 112) == 0) {
            if(impl.changedInstance(this)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }

        // When both are known unchanged, dirty is 2 | 16 = 18, and 18 & 91 is still 18, so binding
        // is skipped if the composer allows skipping.
        if((dirty & 91) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            DelegatingItemProvider state = this.itemsState;
            state.bindItem(index, impl, dirty & 14);
        }

        SessionHolder scope = impl.endRestartGroup();
        if(scope != null) {
            // The restart lambda reruns bindItem with the same index and the original changed
            // flags when this group is recomposed.
            scope.listener = new BindItemRestart(this, index, changed, 0);
        }
    }

    @Override
    public final Map getHeaders() {
        return this.itemsState.headers;
    }

    @Override
    public final Object getItem(int index) {
        return this.itemsState.getItem(index);
    }

    @Override
    public final Object getItemKey(int index) {
        return this.itemsState.getItemKey(index);
    }

    @Override
    public final ComposeReceiver getItemScope() {
        return this.itemScope;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final int getCount() {
        return this.itemsState.getCount();
    }
}
