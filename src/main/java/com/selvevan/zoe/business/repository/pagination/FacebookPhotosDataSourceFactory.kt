/*
 * Creates a FacebookPhotosDataSource for the fixed albumId each time the paging library needs one.
 * Every new source is posted to dataSourceLiveData, so callers can follow the latest source's
 * state.
 */
package com.selvevan.zoe.business.repository.pagination

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.model.entity.view.FacebookPhoto

class FacebookPhotosDataSourceFactory(
    val fbManager: FacebookManager,
    val albumId: String
) : DataSource.Factory<String, FacebookPhoto>() {

    val dataSourceLiveData = MutableLiveData<FacebookPhotosDataSource>()

    init {
        dataSourceLiveData.switchMap { it.stateLiveData }
    }

    override fun create(): DataSource<String, FacebookPhoto> {
        val source = FacebookPhotosDataSource(fbManager, albumId)
        // postValue works from whatever thread create is called on.
        dataSourceLiveData.postValue(source)
        return source
    }
}
