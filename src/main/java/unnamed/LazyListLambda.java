/*
 * Builds the content of a lazy column from a LazyState, adding optional single items around one
 * entry per item. Which single items appear depends on the count in loadState, the placeholders,
 * and whether any item is not hidden. The header and empty slots share the same header provider,
 * and every slot receives the same index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LazyListLambda extends LambdaBase implements Mapper
{
	public final ValueProvider emptyContent, footer, header, placeholder;
	public final Mapper itemContent, itemFooter, itemHeader, itemTrailer;

	public final Modifier lazyListState;
	public final LazyState state;
	public final int index;

	public LazyListLambda(final LazyState state, final ValueProvider header, final int index, final ValueProvider emptyContent, final ValueProvider footer, final Mapper itemContent, final Mapper itemFooter, final ValueProvider placeholder, final Modifier lazyListState, final Mapper itemHeader, final Mapper itemTrailer) {
		super(1);
		this.state = state;
		this.header = header;
		this.index = index;
		this.emptyContent = emptyContent;
		this.footer = footer;
		this.itemContent = itemContent;
		this.itemFooter = itemFooter;
		this.placeholder = placeholder;
		this.lazyListState = lazyListState;
		this.itemHeader = itemHeader;
		this.itemTrailer = itemTrailer;
	}

	@Override
	public final Object invoke(final Object o) {
		final LazyState lazyState = this.state;
		final LazyListScope lazyListScope = (LazyListScope)o;
		AccountScreens.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
		final Iterable iterable = lazyState.items;
		// Only non-hidden items are collected, and only to decide the empty state; the items call
		// below still uses all items, hidden ones included.
		final ArrayList<Object> list = new ArrayList<Object>();
		final Iterator iterator = iterable.iterator();
		while (iterator.hasNext()) {
			final Object next = iterator.next();
			if (!((LazyItem)next).hidden) {
				list.add(next);
			}
		}
		final int count = lazyState.loadState.count;
		final boolean noneLoaded = count == 0;
		// The empty slot needs no visible item and a load count of 0. The header slot needs a
		// positive count but no items at all.
		final boolean showEmpty = ((Collection<Object>)list).isEmpty() && noneLoaded;
		final boolean showHeader = count > 0 && lazyState.items.isEmpty();
		final ValueProvider header = this.header;
		final int index = this.index;
		if (showHeader && !showEmpty) {
			SharedHelpers.addSingleItem(lazyListScope, Coroutines.composableLambdaTracked(new ComposableSlot(header, index, 3), true, -1579108017));
		}
		// Shown while the count is positive or any placeholder remains.
		if (count > 0 || !((Collection)lazyState.placeholders).isEmpty()) {
			SharedHelpers.addSingleItem(lazyListScope, Coroutines.composableLambdaTracked(new SwipeToDismissContent(this.state, this.emptyContent, this.footer, this.itemContent, this.index, this.itemFooter), true, -674271496));
		}
		if (!((Collection)lazyState.items).isEmpty()) {
			// Added only when there is at least one item, hidden or not.
			SharedHelpers.addSingleItem(lazyListScope, Coroutines.composableLambdaTracked(new EmptyContent(lazyState, this.placeholder, this.index, 1), true, -261365289));
		}
		final int size = lazyState.items.size();
		// Keys come from the items list through ItemKeyFactory, using the album layout selector.
		final ItemKeyFactory itemKeyFactory = new ItemKeyFactory(ModuleDispatcher.albumLayoutSelector, lazyState.items, 2);
		lazyListScope.items(size, null, itemKeyFactory, Coroutines.composableLambdaTracked(new LazyItemsContent((List)lazyState.items, lazyState, this.lazyListState, this.itemHeader, this.itemTrailer, this.index), true, -632812321));
		// The empty slot goes after the list, as variant 4 of the same ComposableSlot whose
		// variant 3 is the header.
		if (showEmpty) {
			SharedHelpers.addSingleItem(lazyListScope, Coroutines.composableLambdaTracked(new ComposableSlot(header, index, 4), true, 151540918));
		}
		return Unit.INSTANCE;
	}
}
