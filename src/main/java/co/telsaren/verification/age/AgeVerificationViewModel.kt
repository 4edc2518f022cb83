/*
 * Drives the age verification screen through one state flow that holds the age limit, the
 * verification page URL, the success path, a web loading flag and the current screen state.
 * Callers move between screens with updateScreen and updateWebLoading. validateVerification sets
 * Loading, asks the repository for the verification status and maps the answer to Success,
 * Underage or Error. A collector started in init watches every state and schedules a logout
 * whenever the screen is Underage.
 */
package co.telsaren.verification.age

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.data.LogoutScheduler
import com.selbevan.core.data.VerificationRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.model.DeviceId
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.State
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.EventTracker
import com.selvevan.core.AccessTokenProvider
import com.selvevan.core.ApplicationProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class AgeVerificationViewModel(
  savedStateHandle: SavedStateHandle,
  private val repository: VerificationRepository,
  private val logoutScheduler: LogoutScheduler,
  applicationProperties: ApplicationProperties,
  accessTokenProvider: AccessTokenProvider,
  remoteConfig: FeatureFlags,
  override val eventTracker: EventTracker,
) : ViewModel(),
  AgeVerificationAnalyticsTracker {
  /**
   * The URL is built once, at construction. If the saved state has no "device_id", an
   * IllegalArgumentException is thrown, so the view model cannot be created without it.
   */
  private val mutableViewState = MutableStateFlow(
    AgeVerificationViewState(
      ageLimit = remoteConfig.minimumAge,
      verificationUrl = applicationProperties.serverAddress +
        "verifications/korea?device_id=${DeviceId(savedStateHandle.get<String>("device_id") ?: throw IllegalArgumentException("Device ID is required.")).value}&access_token=${accessTokenProvider.accessToken}",
      successPath = applicationProperties.koreaAgeVerificationSuccessPath
    )
  )
  val viewState: StateFlow<AgeVerificationViewState> = mutableViewState.asStateFlow()

  init {
    viewModelScope.launch {
      // StateFlow drops equal values, so setting Underage twice in a row schedules one logout.
      // Changing another field while Underage, such as webLoading, emits a new state and schedules
      // the logout again.
      viewState.collectLatest {
        if (it.screenState == VerificationScreenState.Underage) {
          logoutScheduler.scheduleLogout()
        }
      }
    }
  }

  fun updateScreen(screenState: VerificationScreenState) {
    mutableViewState.update { it.copy(screenState = screenState) }
  }

  fun updateWebLoading(loading: Boolean) {
    mutableViewState.update { it.copy(webLoading = loading) }
  }

  fun validateVerification() {
    // Loading is set before the coroutine starts, so the screen changes at once.
    updateScreen(VerificationScreenState.Loading)
    viewModelScope.launch {
      // Each state is handled in turn. A state that is neither Success nor Error changes nothing,
      // so Loading stays shown.
      produceState { repository.getAgeVerificationStatus() }.consumeEach { state ->
        when (state) {
          is State.Success -> {
            // Only APPROVED leads to Success and only REJECTED to Underage. Any other status shows
            // Error.
            when (state.responseData) {
              RequestState.APPROVED -> updateScreen(VerificationScreenState.Success)
              RequestState.REJECTED -> updateScreen(VerificationScreenState.Underage)
              else -> {
                updateScreen(VerificationScreenState.Error)
              }
            }
          }
          is State.Error -> {
            // An Underage API error is treated like a rejection, so the init collector also
            // schedules a logout.
            if (state.cosmicApiError == CosmicApiError.Underage) {
              updateScreen(VerificationScreenState.Underage)
            } else {
              updateScreen(VerificationScreenState.Error)
            }
          }
          else -> {}
        }
      }
    }
  }
}
