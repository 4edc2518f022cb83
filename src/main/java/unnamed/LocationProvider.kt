/*
 * Exposes the fused location client and the settings client to coroutines by wrapping their task
 * callbacks in suspend functions. A single location request is built once in init and drives both
 * live updates and the settings check. A cached or last known fix is used only while it is within
 * the configured retry limit. Otherwise updates are requested. Waiting under
 * awaitLocationWithTimeout is capped at 15 seconds, and on timeout it returns whatever value was
 * captured instead of throwing.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.jvm.internal.Ref
import strv.ktools.logD

internal class LocationProvider(
    private val fusedClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val config: Config,
    private val logger: LogDispatcher
) {
    var lastLocation: Location? = null

    private val locationRequest: LocationRequest

    private val settingsRequest: LocationSettingsRequest

    init {
        @Suppress("DEPRECATION")
        val builder = LocationRequest.Builder(100, 4000L)
        // Updates are requested every 4000 ms but may arrive as often as every 2000 ms.
        builder.setMinUpdateIntervalMillis(2000L)
        locationRequest = builder.build()
        // Built from the same request so the settings check matches what requestLocationUpdates
        // will ask for.
        settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
    }

    // Uses the cached location while it is recent enough, else the last known one,
    // and falls back to requesting location updates when that is missing or too old
    @SuppressLint("MissingPermission")
    suspend fun fetchLocation(): Location? {
        // config must be an AppConfig or this cast throws; a stale cached fix becomes null here.
        val location = lastLocation?.takeUnless { LocationAge.isOlderThan(it, (config as AppConfig).retryLimit) }

        val resultLocation = location ?: suspendCancellableCoroutine<Location?> { cont ->
            fusedClient.lastLocation
                .addOnSuccessListener cb@{ loc: Location? -> LastLocationCallback(11, this@LocationProvider, cont)(loc) }
                .addOnFailureListener { cont.resumeWithException(it) }
        }

        // The fix from the client can also be stale, so its age is checked again before it is
        // returned.
        return if (resultLocation != null && !LocationAge.isOlderThan(resultLocation, (config as AppConfig).retryLimit))
            resultLocation
        else suspendCancellableCoroutine { cont ->
            val callback = LocationCallbackImpl(this@LocationProvider, cont)
            fusedClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
            // Unregisters the callback when the caller is cancelled, so no listener stays on the
            // main looper.
            cont.invokeOnCancellation { fusedClient.removeLocationUpdates(callback) }
        }
    }

    /**
     * Failures come back as Result.failure rather than being thrown.
     */
    suspend fun checkSettings(): Result<LocationSettingsResponse?> {
        return suspendCancellableCoroutine { cont ->
            val task = settingsClient.checkLocationSettings(settingsRequest)
            task.addOnSuccessListener cb@{ response: LocationSettingsResponse? -> SettingsSuccessCallback(cont, 1)(response) }
                .addOnFailureListener cb@{ e: Exception -> cont.resume(Result.failure(e)) }
        }
    }

    suspend fun awaitLocationWithTimeout(): Location? {
        val ref = Ref.ObjectRef<Location?>()
        try {
            withTimeout(15000L, LocationWaiter(ref, this, null))
        } catch (e: TimeoutCancellationException) {
            "Timeout".logD()
        }
        // Null when nothing was stored in ref before the 15000 ms timeout.
        return ref.element
    }
}
