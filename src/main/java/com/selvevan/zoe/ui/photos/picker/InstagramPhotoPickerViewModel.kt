/*
 * Drives an Instagram photo picker screen. Profile states are mirrored into stateController, and
 * each successful profile either raises a login-request event or is turned into photo views by the
 * photos handler. Linking an account runs in two steps: sendInstagramAuthCode reports each state
 * of the code exchange, and on success passes the returned token to sendInstagramToken, which
 * publishes an error event if saving the token fails.
 */
package com.selvevan.zoe.ui.photos.picker

import androidx.lifecycle.MediatorLiveData
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.InstagramRepository
import com.selvevan.zoe.extensions.InstagramPhotosHandler
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.view.InstagramPhotoView
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import strv.ktools.EventLiveData

class InstagramPhotoPickerViewModel(
    private val profileFirebase: ProfileFirebase,
    private val remoteLogger: RemoteLogger,
    private val instagramRepository: InstagramRepository,
    private val instagramPhotosHandler: InstagramPhotosHandler,
) : ZoeViewModel() {

    val events = EventLiveData<InstagramPhotoPickerEvents>()
    /**
     * When true, a profile without an Instagram id no longer raises the login event.
     */
    var instagramLoggedIn = false

    val firebaseProfile = MediatorLiveData<MyProfile>().apply {
        // Every state, including loading and errors, reaches stateController, but only Success
        // updates the profile, so instagramPhotos only sees successful profiles.
        addSource(profileFirebase.currentUser) { state ->
            stateController.value = state
            if (state is State.Success) {
                value = state.responseData
            }
        }
    }

    val instagramPhotos = MediatorLiveData<List<InstagramPhotoView>>().apply {
        addSource(firebaseProfile) { myProfile ->
            val instagramId = myProfile?.profileData?.social?.instagramId
            // For example, a blank id with the flag false publishes LogInInstagram and returns
            // before any photos are loaded.
            if (instagramId.isNullOrBlank() && !instagramLoggedIn) {
                events.publish(InstagramPhotoPickerEvents.LogInInstagram)
                return@addSource
            }
            // Option 1: User logged in on instagram and has instagram media -> add photos
            myProfile?.profileData?.instagramPhotos?.takeIf { it.isNotEmpty() }?.let { instagramPhotoData ->
                instagramPhotosHandler.loadInstagramPhotos(instagramPhotoData) { photos ->
                    value = photos
                }
            }
        }
    }

    fun sendInstagramAuthCode(authorizationCode: String): Job = launch {
        // Each state emitted by the exchange is posted, so the screen follows loading, success and
        // error in turn.
        for (state in produceState { instagramRepository.sendAuthCode(authorizationCode) }) {
            stateController.postValue(state)
            if (state is State.Error)
                // Errors from the code exchange are only logged, while token errors below are
                // published as events.
                remoteLogger.log("Instagram error: ${state.zoeApiError}")
            if (state is State.Success) {
                // Success starts a separate coroutine to save the token, so its states follow this
                // one's.
                sendInstagramToken(state.responseData.instagramToken)
            }
        }
    }

    fun sendInstagramToken(instagramToken: String): Job = launch {
        for (state in produceState { instagramRepository.updateInstagramToken(instagramToken) }) {
            stateController.value = state
            if (state is State.Error) {
                events.publish(InstagramPhotoPickerEvents.InstagramTokenError(state.zoeApiError))
            }
        }
    }

    sealed class InstagramPhotoPickerEvents {
        object LogInInstagram : InstagramPhotoPickerEvents()
        data class InstagramTokenError(val zoeApiError: ZoeApiError) : InstagramPhotoPickerEvents()
        data class InstagramPhotosError(val zoeApiError: ZoeApiError? = null) : InstagramPhotoPickerEvents()
    }
}

/** The picker's view model, from Koin (photosModule). */
fun instagramPhotoPickerViewModel(activity: InstagramPhotoPickerActivity): Lazy<InstagramPhotoPickerViewModel> = activity.viewModel()
