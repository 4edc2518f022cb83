/*
 * Holds the photo step's view state and links it to the shared onboarding data source. Creating
 * the view model records the Photo route as the saved screen and computes the progress value from
 * the feature flags. The screen then fills in the camera URI and image source through copies of
 * the state. The face-detected result is written straight to the data source rather than kept in
 * state.
 */
package co.telsaren.feature.auth.onboarding.photo

import android.net.Uri
import androidx.lifecycle.ViewModel
import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.data.onboardingProgress
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OnboardingPhotoViewModel(
    private val onboardingDataSource: OnboardingDataSource,
    featureFlags: OnboardingFeatureFlags,
    override val eventTracker: EventTracker,
) : ViewModel(), OnboardingPhotoAnalyticsTracker {

    /**
     * Assigned in init because the initial state needs the computed progress.
     */
    private val mutableViewState: MutableStateFlow<OnboardingPhotoViewState>
    val viewState: StateFlow<OnboardingPhotoViewState>

    init {
        // A side effect of creating the view model, done before progress is computed from the same
        // data source.
        onboardingDataSource.savedScreen = OnboardingScreen.Photo.route
        val progress = featureFlags.onboardingProgress(OnboardingScreen.Photo, onboardingDataSource)
        mutableViewState = MutableStateFlow(OnboardingPhotoViewState(progress))
        viewState = mutableViewState.asStateFlow()
    }

    fun updateCameraUri(cameraUri: Uri) {
        mutableViewState.update { it.copy(cameraUri = cameraUri) }
    }

    fun saveFaceDetected(faceDetected: Boolean) {
        onboardingDataSource.faceDetected = faceDetected
    }

    fun setImageSource(method: AnalyticsEvent.EditProfileSetPhotoUploaded.Method) {
        mutableViewState.update { it.copy(method = method) }
    }
}
