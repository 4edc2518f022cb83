/*
 * Backs the photo grid for one Facebook album. The album id and name come from the saved state.
 * The id drives a paged photo source, and the name is exposed as the screen title. Loading state
 * is posted at construction.
 */
package com.selvevan.zoe.ui.photos.picker.facebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagedList

import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.business.repository.pagination.FacebookPhotosDataSourceFactory
import com.selvevan.zoe.extensions.livePagedListOf
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.FacebookPhoto
import com.selvevan.zoe.ui.base.ZoeViewModel

class FacebookPhotoChooserViewModel(savedStateHandle: SavedStateHandle, fbManager: FacebookManager) : ZoeViewModel() {

    /**
     * Defaults to an empty string when no album name was passed.
     */
    val title: MutableLiveData<String> = savedStateHandle.getLiveData("album_name", "")

    /**
     * Throws during construction when "album_id" is missing, so the screen must always be opened
     * with an album id.
     */
    val provider: LiveData<PagedList<FacebookPhoto>> = FacebookPhotosDataSourceFactory(
        fbManager,
        savedStateHandle.get<String>("album_id") ?: throw IllegalArgumentException("Facebook albumId must not be null!")
    ).livePagedListOf(21)

    init {
        stateController.postValue(State.Loading)
    }
}
