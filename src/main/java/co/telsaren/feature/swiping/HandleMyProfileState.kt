package co.telsaren.feature.swiping

import com.selbevan.core.model.State
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.dynamicpricing.PricingMetadata
import kotlinx.coroutines.flow.update

private suspend fun SwipingViewModel.handleMyProfileState(state: State<MyProfile>) {
  if (state is State.Success) {
    val myProfile = state.responseData
    // Non-success states and a null profile change nothing and skip face detection.
    if (myProfile != null) {
      val country = myProfile.location.country
      // No country means no pricing location, so pricingMetadata is set to null.
      val pricingMetadata = if (country != null) {
        PricingMetadata(
          loggedInUserId = myProfile.userId,
          device = applicationProperties.deviceManufacturer,
          model = applicationProperties.deviceModel,
          version = applicationProperties.osVersion,
          googleGaid = null,
          language = applicationProperties.language,
          versionCode = applicationProperties.versionCode,
          location = country,
          lastDetectedLocation = myProfile.location.state
        )
      } else null
      mutableViewState.update { viewState ->
        viewState.copy(
          powerMessagesStats = myProfile.powerMessageStats,
          pricingMetadata = pricingMetadata,
          boostsStats = myProfile.boostsStats.copy(
            durationSeconds = featureFlags.boostsDurationSeconds
          )
        )
      }
      // Launches its own coroutine, so this returns without waiting for detection.
      detectFaces(myProfile.photos)
    }
  }
}
