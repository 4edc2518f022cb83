/*
 * Pages the photos of one Facebook album and publishes a loading, error or loaded state to the
 * state holder around each request. loadInitial fetches the first page with no cursor, loadAfter
 * continues from the previous page's key, and loadBefore does nothing, so pages are only fetched
 * forward. On an error response, both loads post the error message, log it remotely and pass the
 * callback an empty list with no next key.
 */
package unnamed;

import com.selvevan.zoe.business.FacebookManager;

import java.util.List;

public final class FacebookAlbumPagingSource extends FacebookPagingRequest
{
    public final LogDispatcher logger;
    public final String albumId;
    /**
     * Observers read the loading, error and loaded states from here. Both load methods post to it
     * before and after their request.
     */
    public final MutableState2 state;

    public FacebookAlbumPagingSource(final FacebookManager facebookManager, final LogDispatcher logger, final String albumId) {
        super(facebookManager);
        NullChecks.checkParameterNotNull(facebookManager, "fbManager");
        NullChecks.checkParameterNotNull(logger, "remoteLogger");
        NullChecks.checkParameterNotNull(albumId, "albumId");
        this.logger = logger;
        this.albumId = albumId;
        this.state = new MutableState2();
    }

    @Override
    public final void loadAfter(final PageParams params, final PageCallback callback) {
        final MutableState2 state = this.state;
        // LoadingState(true) marks a later page; loadInitial posts false instead.
        state.postValue(new LoadingState(true));
        final String key = (String)params.key;
        final com.facebook.i0 response = FacebookPagingRequest.requestAlbumPhotos(this, this.albumId, key, 1);
        if ((response != null ? response.d : null) != null) {
            final com.facebook.u error = response.d;
            // The error's message, or an empty value when it has none, becomes the visible error
            // state.
            state.postValue(new ErrorState(BundleHelper.orEmpty((error != null) ? error.i : null)));
            final com.facebook.u error2 = response.d;
            // Uses the same "loadInitialError: " prefix as the first load, so log entries do not
            // tell the two apart.
            this.logger.logError(MiscHelpers.concatStrings("loadInitialError: ", (error2 != null) ? error2.a() : null), null);
            callback.onResult(EmptyItems.INSTANCE, null);
            return;
        }
        // Parsing yields the items and the next cursor, using the mapper for later pages.
        final PageResult page = FacebookPagingRequest.parsePage(response, NextPagePhotoMapper.INSTANCE);
        final List list = (List)page.first;
        final String nextKey = (String)page.second;
        // LoadedState carries whether the page came back empty and, as with LoadingState, whether
        // it is a later page. An empty page is still posted as loaded.
        state.postValue(new LoadedState(list.isEmpty(), true));
        callback.onResult(list, nextKey);
    }

    @Override
    public final void loadBefore(final PageParams params, final PageCallback callback) {
    }

    @Override
    public final void loadInitial(final InitialParams params, final InitialCallback callback) {
        final MutableState2 state = this.state;
        state.postValue(new LoadingState(false));
        // A null cursor starts at the first page. The last argument is 5 here, compared with 1 in
        // loadAfter.
        final com.facebook.i0 response = FacebookPagingRequest.requestAlbumPhotos(this, this.albumId, null, 5);
        if ((response != null ? response.d : null) != null) {
            final com.facebook.u error = response.d;
            state.postValue(new ErrorState(BundleHelper.orEmpty((error != null) ? error.i : null)));
            final com.facebook.u error2 = response.d;
            this.logger.logError(MiscHelpers.concatStrings("loadInitialError: ", (error2 != null) ? error2.a() : null), null);
            callback.onResult(EmptyItems.INSTANCE, null);
            return;
        }
        // Uses the first-page mapper rather than the one used by loadAfter.
        final PageResult page = FacebookPagingRequest.parsePage(response, FirstPagePhotoMapper.INSTANCE);
        final List list = (List)page.first;
        final String nextKey = (String)page.second;
        state.postValue(new LoadedState(list.isEmpty(), false));
        callback.onResult(list, nextKey);
    }
}
