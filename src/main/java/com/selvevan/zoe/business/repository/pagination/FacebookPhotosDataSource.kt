/*
 * Pages through the photos of one album for the paging library, following the album source but
 * without an access-token check. Each load posts Loading and fetches a page of photos for albumId.
 * It maps the items with FacebookPhoto's constructor and posts Success with whether the page was
 * empty. It then passes the items and the next cursor on. A Graph error ends the load with an
 * empty list and no next key.
 */
package com.selvevan.zoe.business.repository.pagination

import androidx.lifecycle.MutableLiveData
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.entity.view.FacebookPhoto

class FacebookPhotosDataSource(fbManager: FacebookManager, val albumId: String) : FacebookKeyedDataSource<FacebookPhoto>(fbManager) {

    val stateLiveData = MutableLiveData<PagedState>()

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, FacebookPhoto>) {
        stateLiveData.postValue(PagedState.Loading())
        val response = loadPhotosDataSync(albumId = albumId)
        if (response?.error != null) {
            callback.onResult(emptyList(), null, null)
            return
        }
        val parsed = parseGraphResponse(response, ::FacebookPhoto)
        stateLiveData.postValue(PagedState.Success(parsed.first.isEmpty()))
        // Passing null as the previous key keeps the library from ever calling loadBefore.
        callback.onResult(parsed.first, null, parsed.second)
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, FacebookPhoto>) {
        stateLiveData.postValue(PagedState.Loading(isAfter = true))
        val response = loadPhotosDataSync(albumId = albumId, page = params.key)
        if (response?.error != null) {
            callback.onResult(emptyList(), null)
            return
        }
        val parsed = parseGraphResponse(response, ::FacebookPhoto)
        stateLiveData.postValue(PagedState.Success(parsed.first.isEmpty(), isAfter = true))
        callback.onResult(parsed.first, parsed.second)
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, FacebookPhoto>) {

    }
}
