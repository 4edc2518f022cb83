/*
 * Gates card loading on location. A failed settings check stores the mapped error in swipingError.
 * Otherwise the current location goes to loadSwipingCards, and a missing location shows a
 * LocationDisabledError screen.
 */
package co.telsaren.feature.swiping

import com.selbevan.common.network.CosmicApiError
import com.selvevan.common.ui.compose.ScreenState
import kotlinx.coroutines.flow.update

/**
 * Checks the location settings, then loads swiping cards for the current location.
 */
internal class LoadDataLambda(private val model: SwipingViewModel, private val refresh: Boolean, private val reset: Boolean) {
    suspend operator fun invoke() {
        model.locationHandler.checkLocationSettings().exceptionOrNull()?.let { exception ->
            val error = model.locationHandler.onLocationSettingsFailed(exception)
            model.remoteLogger.log("Location check failed. Error: $error.")
            model.mutableViewState.update { state -> state.copy(swipingError = error) }
            // Returning here keeps a failed settings check from reaching the location lookup or
            // card loading.
            return
        }

        model.currentLocation()
            ?.let { model.loadSwipingCards(refresh, reset, it) }
            ?: model.mutableViewState.update { state -> state.copy(screenState = ScreenState.Error(CosmicApiError.LocationDisabledError)) }
    }
}
