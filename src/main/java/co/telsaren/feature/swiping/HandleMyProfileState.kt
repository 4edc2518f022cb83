/*
 * Reacts to a loaded profile by building pricing metadata from it and the device properties,
 * storing that with power message and boost stats in the view state, then starting face detection
 * on its photos; any other state or a null profile changes nothing.
 */
package co.telsaren.feature.swiping

import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.model.State
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.dynamicpricing.PricingMetadata
import kotlinx.coroutines.flow.update

internal suspend fun SwipingViewModel.handleMyProfileState(state: State<MyProfile?, CosmicApiError>) {
  if (state is State.Success) {
    val myProfile = state.responseData
    if (myProfile != null) {
      val country = myProfile.location.country
      // Metadata needs a country; without one, pricingMetadata is stored as null.
      val pricingMetadata = if (country != null) {
        PricingMetadata(
          userId = myProfile.userId.value,
          deviceManufacturer = properties.deviceManufacturer,
          deviceModel = properties.deviceModel,
          osVersion = properties.osVersion,
          deviceFamily = null,
          locale = properties.language,
          appVersion = properties.versionCode,
          country = country,
          state = myProfile.location.state
        )
      } else null
      // Boost stats keep the profile's values except totalTime, which comes from remote config.
      _viewState.update { viewState ->
        viewState.copy(
          powerMessagesStats = myProfile.powerMessageStats,
          pricingMetadata = pricingMetadata,
          boostsStats = myProfile.boostsStats.copy(
            totalTime = remoteConfig.boostsDurationSeconds
          )
        )
      }
      // detectFaces only launches a coroutine, so this function returns without waiting for the
      // check.
      detectFaces(myProfile.photos)
    }
  }
}
