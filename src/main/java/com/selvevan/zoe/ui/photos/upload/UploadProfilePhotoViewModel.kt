/*
 * Holds the screen state for uploading a profile photo, fixed once at construction from the saved
 * "verification" argument and remote config. That flag picks the title and description strings
 * and, together with the remote face-detection setting, decides whether face detection is needed;
 * events carries one-shot UI requests such as showing the photo picker.
 */
package com.selvevan.zoe.ui.photos.upload

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.selvevan.zoe.R
import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.extensions.mutableLiveDataOf
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.base.ZoeViewModel
import strv.ktools.EventLiveData

class UploadProfilePhotoViewModel(
    savedStateHandle: SavedStateHandle,
    applicationProperties: ApplicationProperties,
    private val photoManager: PhotoManager,
    private val resourceProvider: ResourceProvider,
    remoteConfig: RemoteConfig
) : ZoeViewModel() {

    var photoPath: Uri? = null
    var photoPathCache: String? = null

    /**
     * The argument must be present in the saved state; a missing or null value makes construction
     * throw IllegalArgumentException.
     */
    val verification = requireNotNull(savedStateHandle.get<Boolean>("verification"))
    val title = mutableLiveDataOf(
        if (verification) resourceProvider.getString().get(R.string.profile_photo_and_verification)
        else resourceProvider.getString().get(R.string.photos)
    )
    val description = mutableLiveDataOf(
        if (verification) resourceProvider.getString().get(R.string.profile_photo_verification_description)
        else resourceProvider.getString().get(R.string.profile_photo_description)
    )
    val skipEnabled = remoteConfig.isSkipOnboardingPhotosEnabled()
    val faceDetectionRequired = remoteConfig.isFaceDetectionRequired() && verification

    val events = EventLiveData<UploadProfilePhotoEvents>()

    sealed class UploadProfilePhotoEvents {
        object ShowPhotoPicker : UploadProfilePhotoEvents()
    }
}
