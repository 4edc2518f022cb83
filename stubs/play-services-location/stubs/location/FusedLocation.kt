// Stand-in: the fused location provider and location settings of Google Play services (LocationServices'
// FusedLocationProviderClient and SettingsClient), which the host lacks: the real clients wait for Play services
// forever. As Play services does, the fused provider takes its fixes from the device's own location providers
// (android.location.LocationManager, GPS for the high-accuracy updates the app asks for), and the location settings
// are satisfied while the device's location is on. The host binds LocationServices to these (stubs.host).
package stubs.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

private fun unsupported(): Nothing = throw UnsupportedOperationException("not called by the app")

class FusedLocationClient(context: Context) : com.google.android.gms.location.FusedLocationProviderClient {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val updates = ConcurrentHashMap<LocationCallback, LocationListener>()

    /** The newest last known fix of the enabled providers, or null. */
    override fun getLastLocation(): Task<Location> = Tasks.forResult(
        locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.elapsedRealtimeNanos })

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        updates[callback] = listener
        // Unlike Play services, which picks its sources from the request's priority and honors its
        // fastest interval and minimum distance, this stub takes only the interval and always
        // listens to GPS with no minimum distance.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper ?: Looper.myLooper())
        return Tasks.forResult(null)
    }

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        updates.remove(callback)?.let { listener: LocationListener -> locationManager.removeUpdates(listener) }
        return Tasks.forResult(null)
    }

    // These calls throw UnsupportedOperationException in this stub, where Play services' client
    // carries them out.
    override fun getLastLocation(request: com.google.android.gms.location.LastLocationRequest) = unsupported()
    override fun getCurrentLocation(priority: Int, token: com.google.android.gms.tasks.CancellationToken?) = unsupported()
    override fun getCurrentLocation(request: com.google.android.gms.location.CurrentLocationRequest, token: com.google.android.gms.tasks.CancellationToken?) = unsupported()
    override fun getLocationAvailability() = unsupported()
    override fun requestLocationUpdates(request: LocationRequest, executor: java.util.concurrent.Executor, listener: com.google.android.gms.location.LocationListener) = unsupported()
    override fun requestLocationUpdates(request: LocationRequest, listener: com.google.android.gms.location.LocationListener, looper: Looper?) = unsupported()
    override fun requestLocationUpdates(request: LocationRequest, executor: java.util.concurrent.Executor, callback: LocationCallback) = unsupported()
    override fun requestLocationUpdates(request: LocationRequest, intent: android.app.PendingIntent) = unsupported()
    override fun removeLocationUpdates(listener: com.google.android.gms.location.LocationListener) = unsupported()
    override fun removeLocationUpdates(intent: android.app.PendingIntent) = unsupported()
    override fun flushLocations() = unsupported()
    override fun setMockMode(mockMode: Boolean) = unsupported()
    override fun setMockLocation(location: Location) = unsupported()
    override fun requestDeviceOrientationUpdates(request: com.google.android.gms.location.DeviceOrientationRequest, executor: java.util.concurrent.Executor, listener: com.google.android.gms.location.DeviceOrientationListener) = unsupported()
    override fun requestDeviceOrientationUpdates(request: com.google.android.gms.location.DeviceOrientationRequest, listener: com.google.android.gms.location.DeviceOrientationListener, looper: Looper?) = unsupported()
    override fun removeDeviceOrientationUpdates(listener: com.google.android.gms.location.DeviceOrientationListener) = unsupported()
    override fun getApiKey() = unsupported()
}

class LocationSettingsClient(context: Context) : com.google.android.gms.location.SettingsClient {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Satisfied while the device's location is on, with the states of its GPS and network providers. */
    override fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        // The request's contents are ignored here; with location off this stub fails with
        // SETTINGS_CHANGE_UNAVAILABLE, where Play services answers RESOLUTION_REQUIRED to let the
        // user turn location on.
        if (!locationManager.isLocationEnabled) return Tasks.forException(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
        val gps = LocationManager.GPS_PROVIDER in locationManager.allProviders
        val network = LocationManager.NETWORK_PROVIDER in locationManager.allProviders
        // BLE is always reported absent and unusable here.
        val states = LocationSettingsStates(gps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER),
            network && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER), false, gps, network, false)
        return Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, states)))
    }

    override fun isGoogleLocationAccuracyEnabled() = unsupported()
    override fun getApiKey() = unsupported()
}
