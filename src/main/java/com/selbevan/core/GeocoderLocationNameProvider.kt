package com.selbevan.core

import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Names a position by the geocoder's first address for it: "locality, country" (the sub-admin
 * area when there is no locality). A position the geocoder cannot name leaves the name as it was.
 */
class GeocoderLocationNameProvider(private val geocoder: Geocoder) : LocationNameProvider {

    override val locationName = MutableStateFlow("")

    override fun fetchLocationName(latitude: Double, longitude: Double) {
        launch {
            val address = withContext(Dispatchers.IO) {
                @Suppress("DEPRECATION")
                runCatching { geocoder.getFromLocation(latitude, longitude, 1) }.getOrNull()?.firstOrNull()
            } ?: return@launch
            locationName.value = listOfNotNull(address.locality ?: address.subAdminArea, address.countryName).joinToString(", ")
        }
    }
}
