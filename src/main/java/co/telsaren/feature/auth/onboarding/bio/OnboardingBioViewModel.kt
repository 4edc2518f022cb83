/*
 * Loads the user's own profile into an editable bio field and saves edits back through the profile
 * repository. On creation it records the Bio screen route and derives the progress value.
 * Repository emissions then update mutableViewState, which the UI reads only through viewState,
 * while saveBio reports analytics and logs failed updates remotely.
 */
package co.telsaren.feature.auth.onboarding.bio

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.data.onboardingProgress
import co.telsaren.feature.auth.onboarding.lookingfor.launchState
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.State
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.analytics.EventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnboardingBioViewModel(
    private val profileRepository: ProfileRepository,
    onboardingDataSource: OnboardingDataSource,
    featureFlags: OnboardingFeatureFlags,
    private val remoteLogger: RemoteLogger,
    override val eventTracker: EventTracker
) : ViewModel(), OnboardingBioAnalyticsTracker {

    /**
     * The only writable copy of the screen state; fetchProfile writes the bio into it.
     */
    private val mutableViewState: MutableStateFlow<OnboardingBioViewState>
    val viewState: StateFlow<OnboardingBioViewState>

    init {
        val screen = OnboardingScreen.Bio
        onboardingDataSource.savedScreen = screen.route
        viewModelScope.launch { fetchProfile() }

        mutableViewState =
            MutableStateFlow(OnboardingBioViewState(featureFlags.onboardingProgress(screen, onboardingDataSource)))
        viewState = mutableViewState.asStateFlow()
    }

    private suspend fun fetchProfile() {
        // Only Success emissions change the state, and collectLatest drops handling of an older
        // emission when a newer one arrives.
        profileRepository.getMyProfile(true).data.collectLatest { state ->
            if (state is State.Success) {
                // Retries until compareAndSet wins, so a concurrent change to other fields is not
                // overwritten; a null bio becomes empty, and TextRange(bio.length) puts the cursor
                // at the end, e.g. "Hi" gives 2.
                do {
                    val value = mutableViewState.value
                    val bio = state.responseData?.bio?.value.orEmpty()
                } while (!mutableViewState.compareAndSet(value, value.copy(bio = TextFieldValue(bio, TextRange(bio.length)))))
            }
        }
    }

    fun saveBio(bio: String) {
        // The update is launched whether or not the text is blank.
        trackOnNext(bio.isBlank())
        viewModelScope.launchState({
            profileRepository.updateBio(bio)
        }) {
            // Only errors are handled, by logging remotely; the view state is left unchanged.
            if (it is State.Error) remoteLogger.log("[Onboarding] Bio update failed: ${it.cosmicApiError}")
        }
    }

}
