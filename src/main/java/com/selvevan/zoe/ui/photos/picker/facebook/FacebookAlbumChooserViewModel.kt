/*
 * Backs the Facebook album picker. A data source factory built on the manager feeds a paged list
 * of albums. A one-off event asks the screen to log in when no usable access token is present. The
 * shared loading state is posted as soon as the model is built, before any page arrives.
 */
package com.selvevan.zoe.ui.photos.picker.facebook

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.business.repository.pagination.FacebookAlbumsDataSourceFactory
import com.selvevan.zoe.extensions.livePagedListOf
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.FacebookAlbum
import com.selvevan.zoe.ui.base.ZoeViewModel

import strv.ktools.EventLiveData

class FacebookAlbumChooserViewModel(val fbManager: FacebookManager) : ZoeViewModel() {

    val factory = FacebookAlbumsDataSourceFactory(fbManager)

    val provider: LiveData<PagedList<FacebookAlbum>> = factory.livePagedListOf()

    /**
     * One-shot events for the screen; LoginRequired is published during construction.
     */
    val events = EventLiveData<FacebookAlbumEvent>()

    init {
        // postValue may be called off the main thread, and the value is delivered asynchronously.
        stateController.postValue(State.Loading)

        // Without a usable Facebook token the albums can't be loaded, so ask for login
        if (fbManager.currentAccessToken == null || fbManager.currentAccessToken?.token == null) {
            events.publish(FacebookAlbumEvent.LoginRequired)
        }
    }
}
