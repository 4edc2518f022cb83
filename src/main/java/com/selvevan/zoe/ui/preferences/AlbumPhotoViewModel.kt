/*
 * Holds one album photo in saved state and turns caption edits and deletion into repository calls.
 * Each action launches in viewModelScope and hands this view model to a one-shot helper, which
 * reads photo and photoRepository from here and reports back through event.
 */
package com.selvevan.zoe.ui.preferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.view.AlbumPhotoView
import com.selvevan.zoe.ui.base.ZoeViewModel

import kotlinx.coroutines.launch

import strv.ktools.EventLiveData

class AlbumPhotoViewModel(savedStateHandle: SavedStateHandle, val photoRepository: PhotoRepository, val resourceProvider: ResourceProvider) : ZoeViewModel() {

    /**
     * Backed by the saved-state key "photo", so it is null until a photo is stored under that key,
     * and both helpers then fail with IllegalArgumentException.
     */
    val photo: MutableLiveData<AlbumPhotoView> = savedStateHandle.getLiveData<AlbumPhotoView>("photo")

    val event = EventLiveData<AlbumPhotoEvent>()

    /**
     * Returns the launched Job, so a caller can cancel the update while the helper is still
     * collecting states.
     */
    fun updateCaption(caption: String) = viewModelScope.launch {
        AlbumPhotoViewModelUpdateCaption(this@AlbumPhotoViewModel, caption).run(this)
    }

    fun deletePhoto() = viewModelScope.launch {
        AlbumPhotoViewModelDeletePhoto(this@AlbumPhotoViewModel).run(this)
    }
}
