/*
 * Creates a GiphyDataSource for one fixed search query whenever the Paging library needs a new
 * source. All sources from one factory share stateLiveData, so the state stream survives
 * refreshes, and dataSource posts the latest source. Because the query is fixed at construction, a
 * different query needs a new factory.
 */
package com.selvevan.zoe.business.repository.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.api.service.GiphyApi
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.entity.view.GiphyItem

class GiphyDataSourceFactory(
        private val giphyApi: GiphyApi,
        private val apiKey: String,
        private val searchQuery: String,
        private val moshi: Moshi
    ) : DataSource.Factory<Int, GiphyItem>() {

    val dataSource: MutableLiveData<GiphyDataSource> = MutableLiveData()
    /**
     * Starts as PagedState.Loading() so observers see loading before the first source posts.
     */
    val stateLiveData = MutableLiveData<PagedState>(PagedState.Loading())

    override fun create(): DataSource<Int, GiphyItem> {
        val source = GiphyDataSource(
            giphyApi,
            apiKey,
            searchQuery,
            moshi,
            stateLiveData
        )
        dataSource.postValue(source)
        return source
    }
}
