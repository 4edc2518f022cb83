/*
 * Backs the onboarding step where the user adds more profile photos, exposing a view state flow
 * that the UI reads and changes through small mutators. On construction it stores this screen's
 * route in the onboarding data source, listens for silent photo-rejection notifications and
 * collects the user's profile, so server photos replace the list while known local URIs are kept.
 * A rejection records its reason and asks for the profile again. Deletions go through the
 * repository together with the current photo list.
 */
package co.telsaren.feature.auth.onboarding.photos

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.data.onboardingProgress
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.State
import com.selbevan.core.notifications.InAppNotificationHandler
import com.selbevan.core.notifications.SilentInAppNotification
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.analytics.EventTracker
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OnboardingMorePhotosViewModel(
    savedStateHandle: SavedStateHandle,
    onboardingDataSource: OnboardingDataSource,
    private val profileRepository: ProfileRepository,
    private val inAppNotificationHandler: InAppNotificationHandler,
    featureFlags: OnboardingFeatureFlags,
    eventTracker: EventTracker,
) : ViewModel(),
    OnboardingMorePhotosAnalyticsTracker {
    override val eventTracker: EventTracker = eventTracker

    init {
        onboardingDataSource.savedScreen = OnboardingScreen.MorePhotos.route

        viewModelScope.launch {
            // Collected only after construction, so the view state exists by the time a rejection arrives.
            inAppNotificationHandler.silentInAppNotification.collect {
                when (it) {
                    is SilentInAppNotification.PhotoRejected -> {
                        // Stores the rejection reason for the UI; it stays set until handleNudity
                        // clears it.
                        mutableViewState.update { state -> state.copy(photoRejectedReason = it.reason) }
                        refreshProfile()
                    }
                    else -> {}
                }
            }
        }
    }

    private val mutableViewState =
        MutableStateFlow(
            OnboardingMorePhotosViewState(
                showFacePicDialog =
                    !OnboardingMorePhotosArgs(savedStateHandle).faceDetected &&
                        featureFlags.facePicEnabled,
                progress = featureFlags.onboardingProgress(OnboardingScreen.MorePhotos, onboardingDataSource),
            ),
        )
    val viewState: StateFlow<OnboardingMorePhotosViewState> = mutableViewState.asStateFlow()

    init {
        viewModelScope.launch {
            profileRepository.getMyProfile(true).data.collectLatest { state ->
                if (state is State.Success) {
                    state.responseData?.let { profileResponseData ->
                        mutableViewState.update { prevState ->
                            val localUriPerPhoto = prevState.photos.associate { it.id to it.localUri }

                            val updatedPhotos =
                                profileResponseData.photos.map { photo ->
                                    photo.copy(
                                        localUri = photo.localUri ?: localUriPerPhoto[photo.id],
                                    )
                                }

                            prevState.copy(
                                photos = updatedPhotos,
                                maxPhotoCount = profileResponseData.photos.size.coerceAtLeast(prevState.maxPhotoCount),
                            )
                        }
                    }
                }
            }
        }
    }

    fun refreshProfile() {
        // Passes true, as the init collector does; the value returned here is not used.
        viewModelScope.launch { profileRepository.getMyProfile(true) }
    }

    fun deletePhoto(photo: ProfilePhoto) {
        viewModelScope.launch {
            produceState {
                // Receives the photos currently in the view state along with the one to delete.
                profileRepository.deleteProfilePhoto(photo, photos = viewState.value.photos)
            }.consumeEach {
                // Errors are read but not shown or stored here; the channel is drained to the end.
                if (it is State.Error) it.cosmicApiError
            }
        }
    }

    fun updateCameraUri(cameraUri: Uri) {
        mutableViewState.update {
            it.copy(cameraUri = cameraUri)
        }
    }

    fun dismissFacePicDialog() {
        mutableViewState.update { it.copy(showFacePicDialog = false) }
    }

    fun handleNudity() {
        mutableViewState.update {
            // Clearing the reason marks the rejection as handled; a later notification sets it
            // again.
            it.copy(photoRejectedReason = null)
        }
    }
}
