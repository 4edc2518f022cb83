/*
 * Serves Giphy featured and search results as Paging 3 sources. Each load hands the shared
 * pagingResult helper a lambda that turns a page number and page size into an offset-based
 * GiphyApi call. It also hands it a mapper that converts the returned list with GiphyMapper. The
 * API key is read from ApplicationProperties on every load.
 */
package com.selbevan.core.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.selbevan.core.data.GiphyRepository
import com.selbevan.core.data.pagingResult
import com.selbevan.core.data.mapper.GiphyMapper
import com.selbevan.core.model.GiphyItem
import com.selbevan.thirdparty.giphy.api.GiphyApi
import com.selvevan.core.ApplicationProperties

class NetworkGiphyRepository(
    private val api: GiphyApi,
    private val giphyMapper: GiphyMapper,
    private val applicationProperties: ApplicationProperties
) : GiphyRepository {

    /**
     * Because this is a getter, each access builds a new PagingSource, which Paging needs because
     * an invalidated source cannot be reused.
     */
    override val featuredGiphy: PagingSource<Int, GiphyItem>
        get() = object : PagingSource<Int, GiphyItem>() {
            // A refresh always restarts from page 0 rather than near the last viewed position.
            override fun getRefreshKey(state: PagingState<Int, GiphyItem>): Int? = 0

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GiphyItem> {
                // The offset is page times limit: page 2 with limit 25 asks for items starting at
                // 50.
                return pagingResult(
                    params,
                    { page, limit ->
                        api.getFeatured(
                            applicationProperties.giphyApiKey,
                            page * limit,
                            limit
                        )
                    },
                    resultMapper = { it.giphyList.map(giphyMapper::map) }
                )
            }
        }

    /**
     * The query is captured in the returned source, so a new search needs a new call.
     */
    override fun searchGiphy(query: String): PagingSource<Int, GiphyItem> {
        return object : PagingSource<Int, GiphyItem>() {
            override fun getRefreshKey(state: PagingState<Int, GiphyItem>): Int? = 0

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GiphyItem> {
                return pagingResult(
                    params,
                    { page, limit ->
                        api.getGiphys(
                            applicationProperties.giphyApiKey,
                            query,
                            page * limit,
                            limit
                        )
                    },
                    resultMapper = { it.giphyList.map(giphyMapper::map) }
                )
            }
        }
    }
}
