/*
 * Exposes the current user's album photos as a list and copies each load state into
 * stateController. As a LiveData map, the mapping runs only while photos has an active observer.
 */
package com.selvevan.zoe.ui.preferences

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.AlbumPhotoView
import com.selvevan.zoe.ui.base.ZoeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import strv.ktools.EventLiveData

class AlbumPhotosViewModel(profile: ProfileFirebase, val photoManager: PhotoManager, val resourceProvider: ResourceProvider) : ZoeViewModel() {

    val event = EventLiveData<AlbumPhotosEvent>()

    /**
     * Success gives albumPhotos, or an empty list when that is null. Error and Loading both give
     * an empty list, so observers can tell them apart only through stateController.
     */
    val photos: LiveData<List<AlbumPhotoView>> = profile.getCurrentUser().map {
        // Success is rewrapped so that it carries only the photo list, while Error and Loading
        // pass through unchanged.
        stateController.postValue(
            when (it) {
                is State.Success -> State.Success(it.responseData.albumPhotos)
                is State.Error -> it
                is State.Loading -> it
            }
        )
        when (it) {
            is State.Success -> it.responseData.albumPhotos.orEmpty()
            is State.Error -> listOf()
            is State.Loading -> listOf()
        }
    }

    var photoPath: Uri? = null

    var photoPathCache: String? = null 

}

/** The album screen's view model, from Koin (photosModule). */
fun albumPhotosViewModel(activity: AlbumPhotosActivity): Lazy<AlbumPhotosViewModel> = activity.viewModel()
