/*
 * Fetches the device location for the location screen: requestLastLocation runs the handler's
 * timed lookup in viewModelScope and publishes the result through read-only location.
 */
package com.selvevan.zoe.ui.location

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.selbevan.core.location.CurrentLocationHandler
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

class LocationViewModel(
    private val locationHandler: CurrentLocationHandler
) :
    ZoeViewModel() {
    private val _location = MutableLiveData<Location>()
    val location: LiveData<Location> = _location
    @JvmField val latLng = MutableLiveData<LatLng?>(null)
    val events = EventLiveData<LocationEvent>()

    fun requestLastLocation() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly; the lookup
            // is cancelled if the ViewModel is cleared first.
            _location.value = locationHandler.getCurrentLocationWithTimeout()
        }
    }

    sealed class LocationEvent {
        data class Error(val exception: Exception? = null) : LocationEvent()
    }
}
