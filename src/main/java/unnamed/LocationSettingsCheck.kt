/*
 * Checks the device location settings and, on failure, stores a location error in the view model's
 * UI state. Otherwise it fetches the current location and starts a location update. Settings
 * failures are sorted by ApiException status code into a resolvable failure, inadequate settings
 * or a generic failure. A missing location shows a LocationNotFound error screen, and a retry can
 * clear the pending action instead of updating.
 */
package unnamed

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import strv.ktools.logD
import strv.ktools.logE

private class LocationSettingsCheck(
    private val viewModel: DiscoveryViewModel,
    private val trackLocation: Boolean,
    private val retryEnabled: Boolean
) {
    /**
     * Set from retryEnabled only after the settings check passes. When true, it turns on the
     * item-count check below.
     */
    private var showDialog = false
    private var highAccuracy = false

    suspend fun run() {
        val settingsResult = viewModel.locationProvider.checkSettings()
        // Null when the check succeeded; otherwise the exception is mapped to exactly one error
        // value.
        val locationError = settingsResult.exceptionOrNull()?.let {
            if (it is ApiException) {
                when (it.statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        // RESOLUTION_REQUIRED without a ResolvableApiException cannot be resolved,
                        // so it is logged and reported as a plain failure.
                        if (it is ResolvableApiException) {
                            logD("Location settings are not satisfied. Attempting to upgrade location settings ")
                            ResolvableFailure(it)
                        } else {
                            logE(it.localizedMessage ?: it.toString())
                            LocationFailure(it)
                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        logD("Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                        InadequateSettings
                    }
                    else -> LocationFailure(it)
                }
            } else {
                logE(it.localizedMessage ?: it.toString())
                LocationFailure(it)
            }
        }
        // Any settings error ends the run before the current location is requested.
        if (locationError != null) {
            viewModel.logger.error("Location check failed. Error: $locationError.", null)
            viewModel.uiState.update { it.copy(locationError = locationError) }
            return
        }
        highAccuracy = trackLocation
        showDialog = retryEnabled
        val location = viewModel.locationProvider.getCurrentLocation()
        if (location == null) {
            viewModel.uiState.update { it.copy(screenState = ErrorMessage(LocationNotFound)) }
        } else {
            if (showDialog) {
                // When retrying, an item count above config.maxDistanceKm clears the pending
                // action and skips the update.
                if (viewModel.uiStateFlow.value.items.size > viewModel.config.maxDistanceKm) {
                    viewModel.uiState.update { it.copy(pendingAction = null) }
                    return
                }
            }
            // The update runs in its own coroutine on viewModelScope, so run returns without
            // waiting for it.
            viewModel.viewModelScope.launch {
                viewModel.updateLocation(highAccuracy, location)
            }
        }
    }
}
