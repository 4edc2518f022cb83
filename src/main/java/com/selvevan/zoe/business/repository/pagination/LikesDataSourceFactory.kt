/*
 * Builds a new LikesDataSource each time the paging library requests one. Every instance gets this
 * factory's single stateLiveData, so observers keep one state stream across refreshes. The newest
 * instance is published through dataSource.
 */
package com.selvevan.zoe.business.repository.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.selvevan.zoe.extensions.mutableLiveDataOf
import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.api.service.SwipesApi
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.entity.view.LikesItem

class LikesDataSourceFactory(
    private val swipesApi: SwipesApi,
    private val moshi: Moshi
) : DataSource.Factory<Int, LikesItem>() {
    val dataSource = MutableLiveData<LikesDataSource>()

    val stateLiveData: MutableLiveData<PagedState> = PagedState.Loading().mutableLiveDataOf()

    override fun create(): DataSource<Int, LikesItem> {
        return LikesDataSource(swipesApi, moshi, stateLiveData).also { dataSource.postValue(it) }
    }
}
