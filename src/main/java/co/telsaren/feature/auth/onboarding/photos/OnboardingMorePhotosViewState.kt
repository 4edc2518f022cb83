/*
 * UI state for the more-photos onboarding screen, copied on each change as a data class.
 */
package co.telsaren.feature.auth.onboarding.photos

import android.net.Uri

import com.selbevan.core.model.ProfilePhoto

internal data class OnboardingMorePhotosViewState(
    val progress: Float,
    val cameraUri: Uri? = null,
    val photos: List<ProfilePhoto> = emptyList(),
    val maxPhotoCount: Int = 0,
    val showFacePicDialog: Boolean = true,
    val photoRejectedReason: String? = null,
)
