/*
 * Builds a new FeaturedGiphyDataSource each time the Paging library asks for one. Every source
 * gets the same stateLiveData, so observers follow one state stream across refreshes, while
 * dataSource publishes the most recent source.
 */
package com.selvevan.zoe.business.repository.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.api.service.GiphyApi
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.entity.view.GiphyItem

class FeaturedGiphyDataSourceFactory(
        private val giphyApi: GiphyApi,
        private val apiKey: String,
        private val moshi: Moshi
    ) : DataSource.Factory<Int, GiphyItem>() {

    val dataSource: MutableLiveData<FeaturedGiphyDataSource> = MutableLiveData()
    /**
     * Starts as PagedState.Loading() so observers see loading before any source posts.
     */
    val stateLiveData = MutableLiveData<PagedState>(PagedState.Loading())

    override fun create(): DataSource<Int, GiphyItem> {
        val source = FeaturedGiphyDataSource(
            giphyApi,
            apiKey,
            moshi,
            stateLiveData
        )
        dataSource.postValue(source)
        return source
    }
}
