/*
 * Builds a fresh FacebookAlbumsDataSource each time the paging library asks for one. Each new
 * source is published through dataSourceLiveData, so observers can reach the current source's
 * state.
 */
package com.selvevan.zoe.business.repository.pagination

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.model.entity.view.FacebookAlbum

class FacebookAlbumsDataSourceFactory(
    val fbManager: FacebookManager
) : DataSource.Factory<String, FacebookAlbum>() {

    val dataSourceLiveData = MutableLiveData<FacebookAlbumsDataSource>()

    init {
        dataSourceLiveData.switchMap { it.stateLiveData }
    }

    override fun create(): DataSource<String, FacebookAlbum> {
        val source = FacebookAlbumsDataSource(fbManager)
        // The source is posted rather than set, since create may run off the main thread.
        dataSourceLiveData.postValue(source)
        return source
    }
}
