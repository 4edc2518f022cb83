/*
 * Keeps the travel state in a MutableStateFlow, exposed read-only as uiState. The state is seeded
 * from AppConfigImpl bounds, feature flags and the metric-units preference. On creation, one
 * coroutine reverse-geocodes a location into locationName, and another triggers locationRefresh.
 * trackChanges compares the current state with its initialValues and sends analytics events.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import com.selvevan.zoe.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import strv.ktools.logD
import java.io.IOException
import java.util.Locale

class TravelViewModel(
    featureFlags: FeatureFlagProvider,
    preferencesStore: PreferencesStore,
    private val travelConfig: AppConfig,
    private val contextHolder: ContextHolder,
    private val locationSource: LocationProvider,
    private val locationRepository: ItemMapper,
    private val permissionChecker: PermissionChecker,
    private val analytics: Analytics
) : ViewModelBase() {

    private val stateFlow: MutableStateFlow<TravelState>

    val uiState: StateFlowWrapper<TravelState>

    init {
        val config = travelConfig as AppConfigImpl
        // The range spans config.minAge to config.pageSize, and its ends seed selectedFrom and
        // selectedTo. maxResults sets both defaultZoom and the top of zoomRange.
        val animationSpeedScale = config.minAge.toFloat()..config.pageSize.toFloat()
        val defaultZoom = config.maxResults
        stateFlow = MutableStateFlow(
            TravelState(
                featureFlags = readFlags(featureFlags),
                isMetric = (preferencesStore as PreferencesStoreImpl).metricUnits,
                defaultZoom = defaultZoom,
                selectedFrom = animationSpeedScale.start.toInt(),
                selectedTo = animationSpeedScale.endInclusive.toInt(),
                animationSpeedScale = animationSpeedScale,
                zoomRange = 0f..defaultZoom.toFloat()
            )
        )
        // uiState must be assigned before the launches below, because resolveAddress reads
        // uiState.value.
        uiState = StateFlowWrapper(stateFlow)

        scope().launch {
            // Passing null makes resolveAddress pick the location according to the state's
            // useCurrentLocation flag.
            stateFlow.value = stateFlow.value.copy(locationName = resolveAddress(null))
        }
        scope().launch {
            locationRepository.locationRefresh()
        }
    }

    // Without a location, falls back to the last known one when the state asks for it.
    suspend fun resolveAddress(location: TravelLocation?): String? {
        // An explicit location always wins. With none, and either useCurrentLocation off or no
        // last location available, the result is null.
        val point = location ?: if (uiState.value.useCurrentLocation) fetchLastLocation() else null
        if (point == null) return null

        val geocoder = Geocoder(contextHolder.context, Locale.getDefault())
        var addresses: List<Address>? = null

        // Any geocoder failure is only logged. addresses then stays null, so the result becomes
        // the see_the_map string.
        try {
            addresses = geocoder.getFromLocation(point.latitude, point.longitude, 1)
        } catch (ioException: IOException) {
            logD("service not available")
        } catch (illegalArgumentException: IllegalArgumentException) {
            logD(
                "invalid_lat_long_used. Latitude = " + point.latitude +
                        ", Longitude = " + point.longitude
            )
        } catch (e: Exception) {
            logD("general exception")
        }

        // Builds locality, then a comma, then the country, using subAdminArea when locality is
        // missing. Example: a null locality, subAdminArea A and country B give "A, B"; a country
        // alone gives just B.
        return if (addresses?.isEmpty() == false) {
            val address = addresses[0]
            val addressSb = StringBuilder()

            if (address.locality != null) {
                addressSb.append(address.locality)
            } else if (address.subAdminArea != null) {
                addressSb.append(address.subAdminArea)
            }
            if (addressSb.isNotEmpty()) {
                addressSb.append(", ")
            }
            if (address.countryName != null) {
                addressSb.append(address.countryName)
            }

            addressSb.toString()
        } else {
            // Also returned when the geocoder finds no address.
            contextHolder.context.getString(R.string.see_the_map)
        }
    }

    // Reports every value that differs from the initial one.
    fun trackChanges() {
        val value = uiState.value
        val selectedFrom = value.selectedFrom
        val initial = value.initialValues
        val fromUnchanged = selectedFrom == initial.selectedFrom
        val selectedTo = value.selectedTo
        if (!fromUnchanged || selectedTo != initial.selectedTo) {
            val range = value.animationSpeedScale
            // A null selection falls back to the matching end of animationSpeedScale, so both
            // bounds are reported whenever either one changed.
            val from = value.selectedFrom ?: range.start.toInt()
            val to = selectedTo ?: range.endInclusive.toInt()
            analytics.track(AnalyticsEvent(from, to))
        }
        val zoom = value.defaultZoom
        if (zoom != initial.defaultZoom) {
            // A null zoom is reported as the start of zoomRange.
            val zoomValue = zoom ?: value.zoomRange.start.toInt()
            analytics.track(AnalyticsEvent(zoomValue, 20, 0))
        }
        val enabled = value.isEnabled
        if (enabled != initial.isEnabled) {
            analytics.track(AnalyticsEvent(enabled, 21))
        }
        // Location is reported according to the locationChanged flag, not by comparison with
        // initialValues.
        if (value.locationChanged) {
            analytics.track(AnalyticsEvent(value.locationName, 19))
        }
    }

    suspend fun fetchLastLocation(): TravelLocation? {
        // Returns null when there is no last known location; otherwise only the latitude and
        // longitude are kept.
        val location = locationSource.fetchLastLocation() ?: return null
        return TravelLocation(location.latitude, location.longitude)
    }
}
