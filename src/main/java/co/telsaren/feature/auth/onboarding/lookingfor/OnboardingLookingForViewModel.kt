/*
 * Holds the onboarding "looking for" selection as a StateFlow that starts with the progress value
 * from the feature flags and is then seeded from the user's profile. Init collects the profile
 * with a forced fetch. Each successful response is mapped onto the current items and becomes both
 * the baseline (preselectedItems) and the live selection. The user toggles items with
 * onLookingForChanged, and clearLookingFor rolls the selection back to the baseline.
 * saveLookingFor sends the checked keys to the repository and reports failures remotely.
 */
package co.telsaren.feature.auth.onboarding.lookingfor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.auth.data.onboardingProgress
import co.telsaren.feature.auth.onboarding.step.lookingfor.mapToSelected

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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingLookingForViewModel(
    private val profileRepository: ProfileRepository,
    onboardingDataSource: OnboardingDataSource,
    featureFlags: OnboardingFeatureFlags,
    private val remoteLogger: RemoteLogger,
    override val eventTracker: EventTracker
) : ViewModel(), OnboardingLookingForAnalyticsTracker {

    /**
     * Only progress is passed in, so the lists keep the state's defaults until the first
     * successful profile emission.
     */
    private val mutableViewState =
        MutableStateFlow(
            OnboardingLookingForViewState(
                featureFlags.onboardingProgress(OnboardingScreen.LookingFor, onboardingDataSource)
            )
        )
    val viewState: StateFlow<OnboardingLookingForViewState> = mutableViewState.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives, and
            // loading or error states are ignored by the safe cast.
            profileRepository.getMyProfile(shouldFetch = true).data.collectLatest { profileStateResponse ->
                (profileStateResponse as? State.Success)?.responseData?.let { myProfileResponse ->
                    mutableViewState.update { viewState ->

                        val preselectedItems = viewState.selectedItems.mapToSelected(
                            myProfileResponse.lookingFor.map {
                                it.key
                            }
                        )

                        // Setting both lists to the same value makes this profile-derived list the
                        // one clearLookingFor restores, and each later success replaces any
                        // toggles the user made.
                        viewState.copy(preselectedItems = preselectedItems, selectedItems = preselectedItems)
                    }
                }
            }
        }
        // Runs as soon as the collector is launched, without waiting for the profile to load.
        onboardingDataSource.savedScreen = OnboardingScreen.LookingFor.route
    }


    /**
     * Clearing restores the profile baseline, not an empty selection.
     */
    fun clearLookingFor() {
        mutableViewState.update { viewState ->
            viewState.copy(
                items = viewState.preselectedItems, selectedItems = viewState.preselectedItems
            )
        }
    }

    /**
     * The index must lie within selectedItems, or the update throws an IndexOutOfBoundsException.
     */
    fun onLookingForChanged(index: Int, checked: Boolean) {
        mutableViewState.update { viewState ->
            val newItems = viewState.selectedItems.toMutableList().also {
                val item = it[index]
                it[index] = item.change(checked)
            }
            viewState.copy(items = newItems, selectedItems = newItems)
        }
    }

    fun saveLookingFor() {
        // The operation reads viewState.value when it runs, so it sends the selection as it stands
        // at that moment, and trackOnNext receives true when nothing is checked.
        viewModelScope.launchState(
            operation = {
                val selectedKeys = viewState.value.selectedItems
                    .filter { it.checked }
                    .map { it.key }

                trackOnNext(selectedKeys.isEmpty())

                profileRepository.updateLookingFor(selectedKeys)
            },
            action = { state ->
                if (state is State.Error) {
                    // Only error states are logged, and every other state passed to the callback
                    // is ignored.
                    remoteLogger.log("[Onboarding] Looking for update failed: ${state.cosmicApiError}")
                }
            }
        )
    }
}
