/*
 * Loads GIFs matching one fixed search query page by page from the Giphy API for the Paging
 * library, with an integer offset as the page key and each API item mapped to a GiphyItem. The
 * first page is fetched synchronously at offset 0, and later pages are fetched asynchronously at
 * offsets that advance by the page size. Results and errors go through the stateLiveData shared by
 * the factory, and a blank query makes both loads return before touching state or the network.
 */
package com.selvevan.zoe.business.repository.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.api.service.GiphyApi
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.resolvedRefreshLoading
import com.selvevan.zoe.model.entity.api.ErrorEntity
import com.selvevan.zoe.model.entity.api.GiphyList
import com.selvevan.zoe.model.entity.api.RestHttpException
import com.selvevan.zoe.model.entity.api.ErrorKt
import com.selvevan.zoe.model.entity.view.GiphyItem
import retrofit2.Callback
import strv.ktools.logD
import strv.ktools.logE

class GiphyDataSource(
    private val giphyApi: GiphyApi,
    private val apiKey: String,
    private val searchQuery: String,
    private val moshi: Moshi,
    private val stateLiveData: MutableLiveData<PagedState>
    ) : PageKeyedDataSource<Int, GiphyItem>() {

    /**
     * Left empty because loadInitial passes null as the previous key, so no earlier page is
     * requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, GiphyItem>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, GiphyItem>) {
        // With a blank query, no state is posted and no request is sent, so stateLiveData keeps
        // whatever value it held.
        if(searchQuery.isBlank())
            return
        logD("Giphy - load after")
        stateLiveData.postValue(PagedState.Loading(true))
        giphyApi.getGiphys(apiKey, searchQuery, params.key, params.requestedLoadSize).enqueue(object : Callback<GiphyList> {

            override fun onFailure(call: retrofit2.Call<GiphyList>, t: Throwable) {
                stateLiveData.postValue(PagedState.Error(ErrorKt.toZoeApiError(t)))
            }

            override fun onResponse(call: retrofit2.Call<GiphyList>, response: retrofit2.Response<GiphyList>) {
                if (response.isSuccessful) {
                    val giphies = response.body()?.giphyList?.map { GiphyItem(it) } ?: emptyList()
                    stateLiveData.postValue(PagedState.Success(giphies.isEmpty(), true))

                    // An empty page stops paging with a null next key; otherwise the next offset
                    // is the current key plus the page size, e.g. 20 + 20 gives 40.
                    callback.onResult(giphies, if (giphies.isEmpty()) null else params.key + params.requestedLoadSize)

                } else {
                    logE("Giphy load error")
                    // Any exception while reading or parsing the error body is reported as that
                    // exception instead.
                    val failure = try {
                        val error = moshi.adapter(ErrorEntity::class.java).fromJson(response.errorBody()!!.string())!!
                        ErrorKt.toZoeApiError(RestHttpException(error.type, error.message))
                    } catch (e: Exception) {
                        ErrorKt.toZoeApiError(e)
                    }
                    stateLiveData.postValue(PagedState.Error(failure))
                }
            }
        })
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, GiphyItem>) {
        // Without a query there is nothing to load
        if(searchQuery.isBlank())
            return
        logD("Giphy - load initial")
        stateLiveData.postValue(stateLiveData.value.resolvedRefreshLoading())
        try {
            // Synchronous because the Paging library wants the first page before loadInitial
            // returns; a failure to read the error body below is caught by the outer catch.
            val response = giphyApi.getGiphys(apiKey, searchQuery, 0, params.requestedLoadSize).execute()
            if (response.isSuccessful) {
                val giphies = response.body()?.giphyList?.map { GiphyItem(it) } ?: emptyList()
                stateLiveData.postValue(PagedState.Success(giphies.isEmpty()))
                // Passing the requested size as the next key means an initial request of 60 items
                // makes loadAfter start at offset 60.
                callback.onResult(giphies, null, params.requestedLoadSize)
            } else {
                logE("Giphy load error")
                val error = moshi.adapter(ErrorEntity::class.java).fromJson(response.errorBody()!!.string())!!
                val failure = ErrorKt.toZoeApiError(RestHttpException(error.type, error.message))
                stateLiveData.postValue(PagedState.Error(failure))
            }
        } catch (e: Exception) {
            stateLiveData.postValue(PagedState.Error(ErrorKt.toZoeApiError(e)))
        }
    }
}
