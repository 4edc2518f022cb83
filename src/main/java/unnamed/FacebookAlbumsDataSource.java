/*
 * Pages a user's Facebook albums forward for a paged list and publishes each load's progress on
 * loadState. loadInitial fetches the first page with no cursor, and loadAfter continues from the
 * cursor carried in the page key; loadBefore does nothing, so paging only moves forward. Both need
 * a current access token, and without one they hand back an empty list and a null next key. On a
 * response error, a message is posted as ErrorState and sent to the remote logger; otherwise the
 * parsed albums and next cursor go to the callback.
 */
package unnamed;

import com.selvevan.zoe.business.FacebookManager;

import java.util.List;

import strv.ktools.LogKt;

public final class FacebookAlbumsDataSource extends FacebookPagedDataSource {
    public final FacebookManager fbManager;
    public final LogDispatcher remoteLogger;
    /**
     * Observers read loading, error and loaded states here; the boolean passed to LoadingState and
     * LoadedState is true for loadAfter and false for loadInitial.
     */
    public final MutableLiveState loadState;

    public FacebookAlbumsDataSource(FacebookManager fbManager, LogDispatcher remoteLogger) {
        super(fbManager);

        StringExtensionsKt.checkNotNullParameter(fbManager, "fbManager");
        StringExtensionsKt.checkNotNullParameter(remoteLogger, "remoteLogger");

        this.fbManager = fbManager;
        this.remoteLogger = remoteLogger;
        this.loadState = new MutableLiveState();
    }

    @Override
    public final void loadAfter(PageParams params, PageCallback callback) {
        MutableLiveState stateLiveData = this.loadState;
        stateLiveData.postValue(new LoadingState(true));

        fbManager.getClass();
        com.facebook.AccessToken token = FacebookManager.currentAccessToken();
        // With no token no request is made, and the empty list with a null next key is all the
        // callback receives.
        if (token == null) {
            LogKt.logD("AccessToken is null in FacebookAlbumsDataSource:loadAfter", new Object[0]);
            callback.onResult(EmptyLists.EMPTY, null);
            return;
        }

        String after = (String) params.key;
        com.facebook.i0 response = FacebookPagedDataSource.requestAlbums(this, after, 1);
        // On an error only the state and the remote log are updated; the callback is not invoked
        // in this branch.
        if ((response != null ? response.d : null) != null) {
            com.facebook.u error = response.d;
            stateLiveData.postValue(new ErrorState(StringHelpers.normalize(error != null ? error.i : null)));
            com.facebook.u errorObj = response.d;
            String msg = MiscHelpers.concatStrings("loadInitialError: ", errorObj != null ? errorObj.a() : null);
            remoteLogger.logError(msg, null);
        } else {
            PageInfo pair = FacebookPagedDataSource.parsePage(response, new FacebookJsonMapper(token, 0));
            List albums = (List) pair.first;
            String nextAfter = (String) pair.second;
            // LoadedState's first argument flags an empty page, so a page of zero albums reports
            // true.
            stateLiveData.postValue(new LoadedState(albums.isEmpty(), true));
            callback.onResult(albums, nextAfter);
        }
    }

    @Override
    public final void loadBefore(PageParams params, PageCallback callback) {
    }

    @Override
    public final void loadInitial(InitialParams params, InitialCallback callback) {
        MutableLiveState stateLiveData = this.loadState;
        stateLiveData.postValue(new LoadingState(false));

        fbManager.getClass();
        com.facebook.AccessToken token = FacebookManager.currentAccessToken();
        if (token == null) {
            LogKt.logD("AccessToken is null in FacebookAlbumsDataSource:loadInitial", new Object[0]);
            callback.resumeWithUser(EmptyLists.EMPTY, null);
            return;
        }

        com.facebook.i0 response = FacebookPagedDataSource.requestAlbums(this, null, 3);
        if ((response != null ? response.d : null) != null) {
            com.facebook.u error = response.d;
            stateLiveData.postValue(new ErrorState(StringHelpers.normalize(error != null ? error.i : null)));
            com.facebook.u errorObj = response.d;
            String msg = MiscHelpers.concatStrings("loadInitialError: ", errorObj != null ? errorObj.a() : null);
            remoteLogger.logError(msg, null);
        } else {
            PageInfo pair = FacebookPagedDataSource.parsePage(response, new FacebookJsonMapper(token, 1));
            List albums = (List) pair.first;
            String nextAfter = (String) pair.second;
            stateLiveData.postValue(new LoadedState(albums.isEmpty(), false));
            callback.resumeWithUser(albums, nextAfter);
        }
    }
}
