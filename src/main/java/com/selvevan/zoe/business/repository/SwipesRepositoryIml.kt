/*
 * Exposes swipe data from the swipes API in two forms. Paged listings of likes items come from
 * MySwipesDataSourceFactory or LikesDataSourceFactory, wrapped with a LiveData paged list, an
 * invalidation callback and the factory's state. Suspend calls post a swipe or fetch swipes for a
 * position. Each listing call creates a new factory, so listings never share data sources or
 * state.
 */
package com.selvevan.zoe.business.repository

import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.api.service.SwipesApi
import com.selvevan.zoe.extensions.livePagedListOf
import com.selvevan.zoe.business.repository.pagination.LikesDataSourceFactory
import com.selvevan.zoe.business.repository.pagination.MySwipesDataSourceFactory
import com.selvevan.zoe.model.Listing
import com.selvevan.zoe.model.entity.api.MatchesResponse
import com.selvevan.zoe.model.entity.api.SwipeResponse
import com.selvevan.zoe.model.entity.api.SwipesRequest
import com.selvevan.zoe.model.entity.view.LikesItem

class SwipesRepositoryIml(
    private val swipesApi: SwipesApi,
    private val moshi: Moshi
) : SwipesRepository {
    override fun getMySwipesPaginated(): Listing<LikesItem> {
        val factory = MySwipesDataSourceFactory(swipesApi, moshi)

        return Listing(
            livePagedListOf(factory),
            { factory.dataSource.value?.invalidate() },
            factory.stateLiveData
        )
    }


    override suspend fun sendSwipe(swipesRequest: SwipesRequest): MatchesResponse = swipesApi.postSwipe(swipesRequest)

    /**
     * The coordinates and meter value are forwarded unchanged and in this order to the API.
     */
    override suspend fun getSwipes(latitude: Double, longitude: Double, meter: Int): SwipeResponse {
        return swipesApi.getSwipes(
            latitude,
            longitude,
            meter
        )
    }

    /**
     * Built the same way as getMySwipesPaginated, but with LikesDataSourceFactory.
     */
    override fun getLikesPaginated(): Listing<LikesItem> {
        val factory = LikesDataSourceFactory(swipesApi, moshi)

        return Listing(
            livePagedListOf(factory),
            { factory.dataSource.value?.invalidate() },
            factory.stateLiveData
        )
    }
}
