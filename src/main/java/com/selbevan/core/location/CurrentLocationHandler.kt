/*
 * Supplies a device location to callers and turns location-settings failures into LocationError
 * values with a matching UI response. getCurrentLocationWithTimeout runs a chain: first the cached
 * fix in lastLocation, then the provider's last known fix, then a one-shot high-accuracy update.
 * The two earlier fixes are used only while they are younger than the configured minute window.
 * Each Play services Task or callback is bridged into a suspending call. A failure thrown by
 * checkLocationSettings can be passed to onLocationSettingsFailed, and handleLocationError acts on
 * the LocationError it returns.
 */
package com.selbevan.core.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.RequiresPermission
import com.selbevan.core.logger.remote.RemoteLogger
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.selvevan.common.ui.resources.R
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.toast
import com.selvevan.zoe.extensions.isOlderThan
import com.selvevan.zoe.extensions.locationRequest
import com.selvevan.zoe.extensions.locationSettings
import java.util.Calendar
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import strv.ktools.logD
import strv.ktools.logE
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CurrentLocationHandler(
    private val locationClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val applicationProperties: ApplicationProperties,
    private val remoteLogger: RemoteLogger
) {

    /**
     * In-memory fix shared by the lookup chain. Within this class only the update callback assigns
     * it, so a fix from requestLastLocation is never cached here. It is public and mutable, so any
     * caller can reset or seed it.
     */
    var lastLocation: Location? = null

    /**
     * setMaxUpdates(1) stops the provider after one fix, matching the single resume in
     * requestLocationUpdate.
     */
    private val locationRequest: LocationRequest =
        locationRequest(LocationRequest.PRIORITY_HIGH_ACCURACY, 4000L) { setMaxUpdates(1) }
    /**
     * Built from the same request, so checkLocationSettings tests the device against the accuracy
     * the update path will ask for.
     */
    private val locationSettingsRequest: LocationSettingsRequest =
        locationSettings(locationRequest)

    /**
     * Returns the cached fix while it is within the validity window. Otherwise it returns the
     * provider's last known fix, which may be null or of any age.
     */
    private suspend fun getLastLocation(): Location? {
        val validityMin =
            applicationProperties.locationTimeValidityMin
        return lastLocation
            ?.takeIf { !it.isOlderThan(Calendar.MINUTE, validityMin) }
            ?: requestLastLocation()
    }

    private suspend fun getCurrentLocation(): Location? {
        val validityMin =
            applicationProperties.locationTimeValidityMin
        var location: Location? = getLastLocation()
        // This second freshness filter matters for the provider fix from requestLastLocation,
        // which getLastLocation returns unchecked. A stale fix becomes null here, so a fresh
        // update is requested instead.
        location = location?.takeIf { !it.isOlderThan(Calendar.MINUTE, validityMin) }
        return location ?: requestLocationUpdate()
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun requestLastLocation(): Location? {
        // Bridges the last-location Task into a suspension. A success with a null location resumes
        // with null. A Task failure is rethrown and passes through getCurrentLocationWithTimeout
        // to its caller.
        return suspendCancellableCoroutine { cont ->
            @SuppressLint("MissingPermission")
            locationClient.lastLocation.addOnSuccessListener { location ->
                cont.resume(location) {
                    logD("leak detected in lastLocation ${it.message}")
                }
            }.addOnFailureListener {
                cont.resumeWithException(it)
            }
        }
    }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    private suspend fun requestLocationUpdate(): Location? {
        return suspendCancellableCoroutine { cont ->
            val callback = object : LocationCallback() {
                    // Stores the fix before resuming, so later calls within the window reuse it.
                    // The isActive check skips resuming a continuation already cancelled by the
                    // timeout. The callback is removed after the first result either way.
                    override fun onLocationResult(locationResult: LocationResult) {
                        lastLocation = locationResult.lastLocation
                        if (cont.isActive) {
                            cont.resume(lastLocation)
                        }
                        locationClient.removeLocationUpdates(this)
                    }
                }
            // Stops updates when withTimeout gives up before any fix arrives; without this the
            // callback would stay registered with the provider.
            cont.invokeOnCancellation { locationClient.removeLocationUpdates(callback) }
            // Callbacks are delivered on the main looper.
            locationClient.requestLocationUpdates(
                locationRequest,
                callback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * A success is wrapped in Result.success, but a failed check resumes with the exception, so
     * callers must catch it. onLocationSettingsFailed turns such a Throwable into a LocationError.
     */
    suspend fun checkLocationSettings(): Result<LocationSettingsResponse> =
        suspendCancellableCoroutine { cont ->
            settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener { cont.resume(Result.success(it)) {} }
                .addOnFailureListener { cont.resumeWithException(it) }
        }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    suspend fun getCurrentLocationWithTimeout(): Location? {
        // A lookup still running after LOCATION_TIMEOUT is cancelled and this returns null.
        // Failures other than the timeout propagate to the caller.
        var result: Location? = null
        try {
            withTimeout(LOCATION_TIMEOUT) {
                result = getCurrentLocation()
            }
        } catch (e: TimeoutCancellationException) {
            logD("Timeout")
        }
        return result

    }


    /**
     * Applies the UI response for each LocationError. It shows a toast when settings cannot be
     * changed in-app, launches the resolution dialog through the launcher (whose outcome arrives
     * in that launcher's registered callback), or logs unknown errors remotely.
     */
    fun handleLocationError(
        error: LocationError,
        activity: Activity,
        locationUnresolvedLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        when (error) {
            LocationError.LocationSettingsChangeUnavailable -> {
                activity.toast(R.string.location_settings_are_inadequate_and_canot_be_fixed_here_fix_in_settings)
            }
            is LocationError.LocationSettingsResolutionRequired -> {
                try {
                    locationUnresolvedLauncher.launch(
                        IntentSenderRequest.Builder(error.exception.resolution)
                            .build()
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    remoteLogger.log("[LOCATION] PendingIntent unable to execute request. Error: $sendEx")
                    logE("PendingIntent unable to execute request.")
                }
            }
            is LocationError.Unknown -> {
                remoteLogger.log("[LOCATION] Unknown error: ${error.throwable}")
            }
        }
    }

    /**
     * Maps a settings failure to a LocationError. For example, an ApiException with
     * RESOLUTION_REQUIRED that is a ResolvableApiException becomes
     * LocationSettingsResolutionRequired. The same code on a plain ApiException, any other status
     * code, or a non-API throwable becomes Unknown.
     */
    fun onLocationSettingsFailed(exception: Throwable): LocationError {
        return when (exception) {
            is ApiException -> {
                when (exception.statusCode) {
                    // User prompted to turn on access location services.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        if (exception is ResolvableApiException) {
                            logD("Location settings are not satisfied. Attempting to upgrade location settings ")
                            LocationError.LocationSettingsResolutionRequired(exception)
                        } else {
                            logE(exception.localizedMessage ?: exception.toString())
                            LocationError.Unknown(exception)
                        }
                    }
                    // User prompted to change location settings in settings menu.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage =
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                        logD(errorMessage)
                        LocationError.LocationSettingsChangeUnavailable
                    }
                    else -> {
                        LocationError.Unknown(exception)
                    }
                }

            }
            else -> {
                logE(exception.localizedMessage ?: exception.toString())
                LocationError.Unknown(exception)
            }
        }
    }

    companion object {
        /**
         * Milliseconds, as withTimeout takes them: 5 × 3000 = 15000, so the whole lookup chain
         * gets 15 seconds.
         */
        private const val LOCATION_TIMEOUT = 5L * 3000
    }
}
