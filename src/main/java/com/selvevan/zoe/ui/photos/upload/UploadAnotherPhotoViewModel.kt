/*
 * Turns the current user's profile stream into LiveData for a photo grid and handles photo
 * deletion. firebaseProfile is the source for every other stream here: each profile state is also
 * pushed to stateController, and only a Success yields profile data, otherwise null. The grid, the
 * first-photo view and the count all derive from it, and deletePhoto reads its latest value to
 * decide whether to close the screen.
 */
package com.selvevan.zoe.ui.photos.upload

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.extensions.addValueSource
import androidx.lifecycle.distinctUntilChanged
import com.selvevan.zoe.extensions.produceState
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.ProfilePhotoView
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

class UploadAnotherPhotoViewModel(
    profile: ProfileFirebase,
    applicationProperties: ApplicationProperties,
    private val photoManager: PhotoManager,
    private val resourceProvider: ResourceProvider,
    private val photoRepository: PhotoRepository
) : ZoeViewModel() {

    var photoPath: Uri? = null
    var photoPathCache: String? = null

    val firebaseProfile = profile.currentUser.map { state ->
        stateController.postValue(state)
        when(state) {
            is State.Success -> state.responseData
            is State.Loading, is State.Error -> null
        }
    }


    val events = EventLiveData<UploadAnotherPhotoEvents>()

    private val profilePhoto = MediatorLiveData<ProfilePhotoView?>().apply {
        addValueSource(firebaseProfile) {
            // Only the first photo becomes the main photo view, built with true; a null profile or
            // an empty photo list gives null.
            it?.photos?.firstOrNull()?.let { photo -> ProfilePhotoView(photo, true) }
        }
    }.distinctUntilChanged()

    val anotherPhotos = MediatorLiveData<List<ProfilePhotoView>>().apply {
        addValueSource(firebaseProfile) { profile ->
            val photos = profile?.photos.orEmpty()
            // Private photos are left out of the grid; with 2 public photos the range 2 until 6
            // adds four placeholders, and with more than six the range is empty and none are
            // added.
            val photoViews = photos.filter { !it.isPrivate }.map { ProfilePhotoView(it) }
            // empty slots fill the grid up to six photos
            val placeholders = (photoViews.size until 6).map { ProfilePhotoView() }
            photoViews + placeholders
        }
    }

    /**
     * Counts all photos, private ones included, and is null while the profile is loading or has
     * failed.
     */
    val photoCount = firebaseProfile.map { it?.photos?.size }

    fun deletePhoto(photoId: Long) {
        viewModelScope.launch {
            produceState { photoRepository.deletePhoto(photoId) }.consumeEach { state ->
                if (state is State.Success) {
                    // On success the screen closes only when the last known profile has no photos
                    // left.
                    val profile = firebaseProfile.value
                    if (profile?.photos.isNullOrEmpty()) {
                        events.publish(UploadAnotherPhotoEvents.CloseAnotherPhotos)
                    }
                }
                if (state is State.Error) {
                    events.publish(UploadAnotherPhotoEvents.ApiError(state.zoeApiError))
                }
            }
        }
    }
}
