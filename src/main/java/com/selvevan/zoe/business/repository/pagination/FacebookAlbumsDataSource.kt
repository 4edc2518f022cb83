/*
 * Loads the user's albums page by page for the paging library, using Graph API cursors as page
 * keys. Each load posts Loading to stateLiveData, then checks for a current access token. It then
 * fetches a page through the base class and maps each JSON item to a FacebookAlbum that carries
 * the token. Finally it posts Success and hands the items and the next cursor to the callback.
 * With no token, the callback gets an empty list and no next key, which stops further paging.
 */
package com.selvevan.zoe.business.repository.pagination

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.entity.view.FacebookAlbum
import strv.ktools.logD

class FacebookAlbumsDataSource(fbManager: FacebookManager) : FacebookKeyedDataSource<FacebookAlbum>(fbManager) {

    val stateLiveData = MutableLiveData<PagedState>()

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, FacebookAlbum>) {
        // postValue is used because the paging library runs these loads off the main thread.
        stateLiveData.postValue(PagedState.Loading())
        val accessToken = fbManager.getCurrentAccessToken()
        if (accessToken == null || accessToken.token == null) {
            logD("AccessToken is null in FacebookAlbumsDataSource:loadInitial")
            callback.onResult(emptyList(), null, null)
            return
        }
        val response = loadAlbumDataSync()
        if (response?.error != null) {
            Log.e("albums", "loadInitialError")
            return
        }
        val parsed = parseGraphResponse(response) { jget ->
            FacebookAlbum(jget, accessToken.token)
        }
        // Success carries whether this page came back empty.
        stateLiveData.postValue(PagedState.Success(parsed.first.isEmpty()))
        // A null previous key means loadBefore is never requested. A null next key, when the
        // response has no cursor, ends paging.
        callback.onResult(parsed.first, null, parsed.second)
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, FacebookAlbum>) {
        stateLiveData.postValue(PagedState.Loading(isAfter = true))
        val accessToken = fbManager.getCurrentAccessToken()
        if (accessToken == null || accessToken.token == null) {
            logD("AccessToken is null in FacebookAlbumsDataSource:loadAfter")
            callback.onResult(emptyList(), null)
            return
        }
        val response = loadAlbumDataSync(page = params.key)
        if (response?.error != null) {
            return
        }
        val parsed = parseGraphResponse(response) { jget ->
            FacebookAlbum(jget, accessToken.token)
        }
        stateLiveData.postValue(PagedState.Success(parsed.first.isEmpty(), isAfter = true))
        callback.onResult(parsed.first, parsed.second)
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, FacebookAlbum>) {

    }
}
