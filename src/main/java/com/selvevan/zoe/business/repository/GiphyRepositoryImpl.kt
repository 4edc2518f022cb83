/*
 * Builds paged Giphy listings, one for a search query and one for featured results. Each call
 * creates a new data source factory and turns it into a LiveData paged list. The result is a
 * Listing that also holds a refresh lambda and the factory's state LiveData. Because the factory
 * is new per call, every Listing has its own paging state.
 */
package com.selvevan.zoe.business.repository

import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.api.service.GiphyApi
import com.selvevan.zoe.business.repository.pagination.FeaturedGiphyDataSourceFactory
import com.selvevan.zoe.business.repository.pagination.GiphyDataSourceFactory
import com.selvevan.zoe.extensions.livePagedListOf
import com.selvevan.zoe.model.Listing
import com.selvevan.zoe.model.entity.view.GiphyItem

class GiphyRepositoryImpl(private val giphyApi: GiphyApi,
                          private val moshi: Moshi) : GiphyRepository {
    override fun searchGiphy(apiKey: String, searchQuery: String): Listing<GiphyItem> {
        val factory = GiphyDataSourceFactory(giphyApi, apiKey, searchQuery, moshi)
        return Listing(
                pagedList = livePagedListOf(factory),
                refresh = { factory.dataSource.value?.invalidate() },
                stateLiveData = factory.stateLiveData
        )
    }

    override fun getFeaturedGiphy(apiKey: String): Listing<GiphyItem> {
        // Same wiring as searchGiphy but without a query, so the two listings differ only in which
        // factory they use.
        val factory = FeaturedGiphyDataSourceFactory(giphyApi, apiKey, moshi)
        return Listing(
                pagedList = livePagedListOf(factory),
                refresh = { factory.dataSource.value?.invalidate() },
                stateLiveData = factory.stateLiveData
        )
    }
}
