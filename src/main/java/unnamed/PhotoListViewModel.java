/*
 * Paged photo list for one id and type: it builds a page source from the params, wraps it in paged
 * data, and exposes the items together with a loading state observed from the pager's load state.
 */
package unnamed;

import strv.ktools.EventLiveData;

public final class PhotoListViewModel extends BaseViewModel {
    public final EventLiveData events = new EventLiveData<>();
    public final PagedData pager;
    public final androidx.lifecycle.c items;
    public final MediatorLiveState loadingState;

    public PhotoListViewModel(final PhotoListParams params) {
        // Only PhotoListParamsImpl is accepted; any other implementation fails this cast.
        final PhotoListParamsImpl paramsImpl = (PhotoListParamsImpl) params;
        final PhotoPageSource source = new PhotoPageSource(paramsImpl.id, paramsImpl.type);
        this.pager = new PagedData(AccountScreens.createPager(source, 20), source.initialState, new FlowTransform(source, 25));
        this.items = this.pager.items;
        this.loadingState = ChatUiSupport.observeState(this.pager.loadState, new DispatchLambda(this, 16));
    }
}
