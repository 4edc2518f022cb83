/*
 * Backs the travel-location screen. It reads the signed-in profile to get a saved travel point and
 * a search distance, and it falls back to the device location for the map centre when no point is
 * saved. It turns the distance into a map zoom level. Saves go through the user repository, and
 * the outcome reaches the screen as events. The Koin module below provides the location clients
 * and the view model.
 */
package com.selvevan.zoe.ui.location

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationServices
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.gms.maps.model.Circle
import com.selvevan.zoe.R
import com.selbevan.core.location.CurrentLocationHandler
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.extensions.produceState
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.TravelLocationDetailRequest
import com.selvevan.zoe.model.entity.api.TravelLocationRequest
import com.selvevan.zoe.model.entity.view.Km
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.combineLiveData
import strv.ktools.logE
import strv.ktools.mutableLiveDataOf
import kotlin.math.ln
import com.selvevan.zoe.di.modules.TravelLocationViewModelDefinition

class TravelLocationViewModel(
    private val profileFirebase: ProfileFirebase,
    private val locationHandler: CurrentLocationHandler,
    private val applicationProperties: ApplicationProperties,
    private val userRepository: UserRepository,
    private val resourceProvider: ResourceProvider
) : ZoeViewModel() {

    /**
     * The circle drawn on the map, null until the first one is drawn.
     */
    var circle: Circle? = null

    /**
     * One-shot signals for the screen: progress, close and API errors.
     */
    val events = EventLiveData<TravelLocationEvent>()
    val profile = profileFirebase.currentUser

    /**
     * The value is null while the profile is loading, when it failed, or when no travel point is
     * saved.
     */
    val travelLocation = profile.map { state ->
        when (state) {
            is State.Success -> state.responseData.searchPreference.travelLocation?.let {
                // Only latitude and longitude are copied; "api" is just the provider label.
                Location("api").apply {
                    latitude = it.latitude
                    longitude = it.longitude
                }
            }
            is State.Loading -> null
            is State.Error -> null
        }
    }

    /**
     * Filled by requestLocation; it is set to null when the location client throws.
     */
    val location = MutableLiveData<Location>()

    /**
     * A saved travel point always wins. The device location is used only when the travel location
     * is null.
     */
    val mapLocation = combineLiveData(location, travelLocation) {
        travelLocation.value ?: location.value
    }

    val currentMapLocation = mutableLiveDataOf<Location>(null)


    /**
     * Falls back to filterMaxDistanceKm while loading, on error, or when the profile has no
     * distance.
     */
    var distance: LiveData<Int> = profile.map { state ->
        when (state) {
            is State.Success -> state.responseData.searchPreference.distance ?: applicationProperties.filterMaxDistanceKm
            is State.Loading -> applicationProperties.filterMaxDistanceKm
            is State.Error -> applicationProperties.filterMaxDistanceKm
        }
    }

    val zoomLevel: Float
        get() {
            // Computes 16 minus log2 of (meters / 300), so the zoom drops by one step each time
            // the distance doubles. For example, 38400 meters gives 16 - 7 = 9. This needs
            // distance to already hold a value.
            val level = (16 - ln(Km(distance.value!!).toMeter().toDouble() / 300) / ln(2.0)).toFloat()
            return level
        }


    fun updateTravelLocation(lat: Double?, lng: Double?) {
        events.publish(TravelLocationEvent.ShowProgress(resourceProvider.string[R.string.please_wait]))

        // Both coordinates are needed. With one missing, for example (52.1, null), the request is
        // sent with a null detail.
        val request = if (lat != null && lng != null) {
            TravelLocationRequest(TravelLocationDetailRequest(lat, lng))
        } else {
            TravelLocationRequest(null)
        }

        launch {
            // Handles each state the update emits. Success publishes Close. Error hides the
            // progress indicator and then reports the API error. Loading is ignored.
            produceState { userRepository.updateTravelLocation(request) }.consumeEach {
                when (it) {
                    is State.Success -> events.publish(TravelLocationEvent.Close)
                    else -> Unit
                }
                when (it) {
                    is State.Error -> {
                        val error = it.zoeApiError
                        events.publish(TravelLocationEvent.HideProgress)
                        events.publish(TravelLocationEvent.ApiError(error))
                    }
                    else -> Unit
                }
            }
        }
    }

    fun requestLocation() {
        launch {
            // The location client's failures (no Play services) leave no device location, as a timeout does.
            location.value = try { locationHandler.getCurrentLocationWithTimeout() } catch (e: ApiException) { logE(e.toString()); null }
        }
    }
}

/** The travel location screen's view model and the device location it starts from (CurrentLocationHandler). */
val travelLocationModule = module {
    single { LocationServices.getFusedLocationProviderClient(androidContext()) }
    single { LocationServices.getSettingsClient(androidContext()) }
    // Its four arguments are resolved by type from the Koin container.
    single { CurrentLocationHandler(get(), get(), get(), get()) }
    // Construction is handed to TravelLocationViewModelDefinition, together with the injection
    // parameters.
    viewModel { parameters -> TravelLocationViewModelDefinition(this, parameters) }
}
